/*
 * Shows short toasts through one shared Toast: the first call builds it from AppHolder.context and
 * later calls only change its text, so a new message replaces the one on the reused toast.
 * showCenteredToast also moves it to the screen centre, and both show methods set the message to
 * size 15 where the toast exposes a view. The OnUi variants run the show directly on a thread
 * named "main" and otherwise hand it to the top activity's runOnUiThread.
 */
package app.util;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.uikit.core.dialog.loading.holder.AppHolder;

public class ToastHelper {
    public static Toast toast;

    public static void showCenteredToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(AppHolder.context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        // The toast view is a LinearLayout whose first child is the message TextView; a text toast
        // of an app that targets API 30 or later has no view (the system draws it) and keeps the
        // system's text size.
        LinearLayout linearLayout = (LinearLayout) toast.getView();
        TextView messageTextView = linearLayout == null ? null : (TextView) linearLayout.getChildAt(0);

        toast.setGravity(Gravity.CENTER, 0, 0);

        if (messageTextView != null) {
            // setTextSize(float) takes scaled pixels, so 15 follows the user's font scale.
            messageTextView.setTextSize(15);
        }
        toast.show();
    }

    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(AppHolder.context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        LinearLayout linearLayout = (LinearLayout) toast.getView();
        TextView messageTextView = linearLayout == null ? null : (TextView) linearLayout.getChildAt(0);
        if (messageTextView != null) {
            messageTextView.setTextSize(15);
        }
        toast.show();
    }

    public static void showCenteredToastOnUi(final String msg) {
        final String currentThreadName = Thread.currentThread().getName();

        // The thread is judged by its name only; any thread named "main" runs the toast code
        // directly.
        if ("main".equals(currentThreadName)) {
            showCenteredToast(msg);
        } else {
            // Needs an activity on ActivityStack: with an empty stack currentActivity returns null
            // and this call throws NullPointerException.
            ActivityStack.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCenteredToast(msg);

                }
            });

        }
    }

    public static void showToastOnUi(final String msg) {
        final String currentThreadName = Thread.currentThread().getName();

        if ("main".equals(currentThreadName)) {
            showToast(msg);
        } else {
            ActivityStack.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);

                }
            });

        }
    }
}
