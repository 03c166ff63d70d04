package app.net.gson;

import e.e.c.i_2;
import e.e.c.u;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.a0;
import m.y;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Convert object to JSON, or parse JSON to object
 *
 */
public class GsonConverterFactory extends Converter.Factory {

    public final i_2 gson;

    /**
     * The same gson instance serves both directions, so request and response use matching
     * settings.
     */
    public GsonConverterFactory(i_2 gson) {
        this.gson = gson;
    }

    @Override
    public Converter<a0, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {
        // Each call builds an adapter for the requested type, including generic types, rather than
        // caching one.
        u<Object> adapter = gson.d(new e.e.c.y.a_2<>(type));
        return new GsonResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, y> requestBodyConverter(Type type,
                                                Annotation[] parameterAnnotations,
                                                Annotation[] methodAnnotations,
                                                Retrofit retrofit) {
        u<Object> adapter = gson.d(new e.e.c.y.a_2<>(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
