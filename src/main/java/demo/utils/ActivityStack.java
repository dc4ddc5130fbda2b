/*
 * One eagerly built instance, reached only through getScreenManager, owns the stack that
 * pushActivity and popActivity change.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one stack of live screens: each activity pushes itself when created and pops itself when
 * destroyed.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removes by equality from any position, not just the top; an activity that is not held is
        // ignored.
        activities.remove(activity);
    }
}
