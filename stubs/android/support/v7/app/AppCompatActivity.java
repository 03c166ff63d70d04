// Stand-in for the old support library's AppCompatActivity (android.support.v7.app, not in this
// AndroidX build), which the served jiaozivideoplayer 6.2.12 tests its context against. The app's
// activities are AndroidX ones, so no context is one of these and the player takes its plain
// Activity path.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}
