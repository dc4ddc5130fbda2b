package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one stack of live screens: each activity pushes itself when created and pops itself when
 * destroyed.
 */
public class ActiivtyStack {

    private static final ActiivtyStack instance = new ActiivtyStack();

    private final Stack<Activity> activities = new Stack<>();

    private ActiivtyStack() {
    }

    public static ActiivtyStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }
}
