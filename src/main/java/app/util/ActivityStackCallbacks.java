package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ActivityStack in step with the app's activities: an activity goes on top when it is
 * created and again whenever it is resumed (shown), and leaves when it is destroyed. The
 * application registers it once, at its start.
 */
public class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.stack.push(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStack.stack.remove(activity);
        ActivityStack.stack.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
