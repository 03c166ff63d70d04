package app.net.gson;

import com.google.gson.stream.JsonWriter;

import e.e.c.i_2;
import e.e.c.u;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import m.t;
import m.y;

import n.e_2;
import n.f_2;

import retrofit2.Converter;

/**
 * 将对象转为JSON
 *
 */
public class GsonRequestBodyConverter<T> implements Converter<T, y> {

    /**
     * Must stay UTF-8 to match the charset the writer below encodes with.
     */
    public static final t mediaType = t.b("application/json; charset=UTF-8");
    public static final Charset charset = Charset.forName("UTF-8");

    public final i_2 gson;
    public final u<T> adapter;

    public GsonRequestBodyConverter(i_2 gson, u<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public y convert(T value) throws IOException {
        f_2 buffer = new f_2();
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), charset);
        JsonWriter jsonWriter = gson.f(writer);
        adapter.b(jsonWriter, value);
        // Closed before the buffer is read so output still held by the writer is flushed into it.
        jsonWriter.close();
        return y.create(mediaType, buffer.w());
    }
}
