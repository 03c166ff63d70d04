// Stand-in for the old support library's ContextThemeWrapper (android.support.v7.view), which the
// served jiaozivideoplayer 6.2.12 unwraps when it looks for a support activity.
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
