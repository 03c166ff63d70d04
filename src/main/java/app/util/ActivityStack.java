/*
 * Keeps one static stack of activities; currentActivity returns its top, or null when the stack is
 * empty.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;

import java.util.Stack;

@TargetApi(14)
public class ActivityStack {
    public static Stack<Activity> stack = new Stack<>();

    public static Activity currentActivity() {
        return stack.isEmpty() ? null : stack.peek();
    }
}
