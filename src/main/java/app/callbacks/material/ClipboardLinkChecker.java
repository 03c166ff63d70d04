/*
 * Checks the clipboard for web links and offers each one to the user. run reads the first item of
 * the primary clip, scans its text with Patterns.WEB_URL and opens a LinkDiscoveryDialog for every
 * match, showing the full clipboard text. Confirming sends a logged-out user to the login screen
 * and otherwise opens UnifyVideoActivity with that match's URL; cancelling tries to empty the
 * clipboard.
 */
package app.callbacks.material;

import android.content.ClipData;
import android.util.Log;
import android.util.Patterns;

import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.material.MaterialFragment;
import com.melrodor.qsy.ui.unify.LinkDiscoveryDialog;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;

import app.util.StringUtil;

import java.util.regex.Matcher;

public class ClipboardLinkChecker implements Runnable {

    private final MaterialFragment fragment;

    public ClipboardLinkChecker(MaterialFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ClipData clipData = fragment.clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // 从数据集中获取（粘贴）第一条文本数据
            CharSequence text = clipData.getItemAt(0).getText();
            // getText is null for an item that carries only a URI or an intent, so such clips are
            // skipped.
            if(text == null)
                return;
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                // Each iteration captures its own url, so every dialog confirms the link it was
                // built for.
                String url = matcher.group();
                LinkDiscoveryDialog dialog = new LinkDiscoveryDialog(fragment.getContext(), text.toString(), new LinkDiscoveryDialog.LinkDiscoveryListener() {
                    @Override
                    public void onConfirm() {
                        if(!fragment.userSession.isLoggedIn()){
                            LoginActivity.start(fragment.getContext());
                        }else{
                            UnifyVideoActivity.launchWithUrl(fragment.getContext(), url);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if(fragment.clipboardManager != null){
                            try{
                                // An exception from either clipboard call is logged and swallowed.
                                fragment.clipboardManager.setPrimaryClip(fragment.clipboardManager.getPrimaryClip());
                                fragment.clipboardManager.setText("");
                            }catch (Exception e){
                                Log.e(fragment.tag, StringUtil.builder("clearClipboard:").append(e.getMessage()).toString());
                            }
                        }
                    }
                });

                dialog.show();
            }
        } else {
            // 剪贴板为空时
            Log.w(fragment.tag, "clipboard data is null");
        }
    }
}
