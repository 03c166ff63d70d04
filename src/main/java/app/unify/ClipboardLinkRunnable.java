/*
 * Checks the clipboard for a web address and offers to parse it. It reads only the first clip
 * item, looks for the first match of the platform's WEB_URL pattern, and shows a
 * LinkDiscoveryDialog with the full clipboard text. Confirming fills the activity's URL input and
 * calls parseUrl with the matched address. Cancelling clears the clipboard.
 */
package app.unify;

import android.content.ClipData;
import android.util.Log;
import android.util.Patterns;

import com.melrodor.qsy.ui.unify.LinkDiscoveryDialog;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;

import java.util.regex.Matcher;

public class ClipboardLinkRunnable implements Runnable {
    private final UnifyVideoActivity activity;

    public ClipboardLinkRunnable(UnifyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipData clipData = activity.clipboardManager.getPrimaryClip();
        // With no primary clip, or a clip with no items, there is nothing to read, so the method
        // only logs and returns.
        if(clipData==null||clipData.getItemCount()<=0){
            Log.w(activity.tag, "clipboard data is null");
            return;
        }
        // getText returns null for items that hold no text, such as a bare URI; the check below
        // stops there.
        CharSequence text = clipData.getItemAt(0).getText();
        if(text==null){
            return;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        //是否是网址形式 如果是就跳出是否需要解析的dialog (one dialog, for the first link)
        if (matcher.find()) {
            String url = matcher.group();
            LinkDiscoveryDialog dialog = new LinkDiscoveryDialog(activity, text.toString(), new LinkDiscoveryDialog.LinkDiscoveryListener() {
                @Override
                public void onConfirm() {
                    // Confirm puts the matched url into the input and parses it; cancel only
                    // clears the clipboard.
                    activity.unifyInputUrl.setText(url);
                    activity.parseUrl(url);
                }

                @Override
                public void onCancel() {
                    // 把剪切板内容清除
                    UnifyVideoActivity.clearClipboard(activity);
                }
            });
            dialog.show();
        }
    }
}
