/*
 * Retrofit converter factory that builds both request and response converters from one Gson
 * instance. For each declared type it looks up Gson's TypeAdapter and wraps it. Responses go
 * through GsonResponseBodyConverter, and request bodies go through GsonRequestBodyConverter, which
 * also receives the Gson to create its JsonWriter.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Convert object to JSON, or parse JSON to object
 *
 */
public class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {
        // The adapter is cast to Object so one converter class can serve any declared type; the
        // annotations are ignored.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                Annotation[] parameterAnnotations,
                                                Annotation[] methodAnnotations,
                                                Retrofit retrofit) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
