package shared.base.core.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.DrawableRes;

/** Shares the app's link through the system share sheet. */
public class ShareHelper {

    /** iconRes is the picture a share card would carry; a plain-text share has none. */
    public static void share(Activity activity, String title, String description, String url, @DrawableRes int iconRes) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, description + " " + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
