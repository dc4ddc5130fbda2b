/*
 * Keeps boolean flags in one private preferences file, reopened by name on every call so any
 * context of the app reads the same entries.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's SharedPreferences.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value under key. */
    public static void put(Context context, String key, boolean value) {
        // apply updates memory at once and disk later, so contains sees the new key immediately.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** Whether anything is stored under key. */
    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }
}
