// Stand-in for the old support library's ActionBar (android.support.v7.app): the members the served
// jiaozivideoplayer 6.2.12 calls on a support activity's action bar.
package android.support.v7.app;

public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
