package app.host.init.loader;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;

/** The image loader that the customer-service SDK draws avatars and pictures with. */
public class ImageLoader implements UnicornImageLoader {
    public ImageLoader(Context context) {
    }
}
