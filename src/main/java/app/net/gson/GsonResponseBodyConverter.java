/*
 * Reads a response body as text and decodes it with the TypeAdapter. A body that is not a JSON
 * object is turned into a BaseException.
 */
package app.net.gson;

import com.google.gson.stream.JsonReader;
import com.torlavia.nowm.base.mvp.BaseException;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 将JSON转为对象
 *
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String json = value.string();
        try {
            // This parse is only a check: a JSON array, plain text or an empty body throws
            // JSONException before the adapter runs.
            new JSONObject(json);
            StringReader reader = new StringReader(json);
            return this.adapter.read(new JsonReader(reader));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new BaseException("解析数据失败");
        } finally {
            // The body is closed whether decoding succeeds or throws.
            value.close();
        }
    }
}
