/*
 * Drives the app as a user would on a simulated device: it starts the launch activity, follows
 * every activity started in turn, prints the text views of the front screen, then replays the taps
 * from the taps property. The screens deque mirrors the back stack: start pushes, and a tap that
 * finishes the front screen pops it.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start of the app under Robolectric, which stands in for a device: launches the app as the
 * launcher does, brings up each activity it starts, and prints the screen. With -Dtaps=a,b it taps
 * the views with those ids in turn. Run it with: mvn -q test -Dtest=Launch [-Dtaps=agree]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // With no property set, the empty default splits into one empty entry, which the loop
        // skips.
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.isEmpty() || screens.isEmpty()) {
                continue;
            }
            Activity screen = screens.peek();
            System.out.println("tap " + tap);
            screen.findViewById(screen.getResources().getIdentifier(tap, "id", context.getPackageName()))
                    .performClick();
            // Runs the work the click posted to the main looper, so a finish or a new start has
            // taken effect before the checks below.
            shadowOf(Looper.getMainLooper()).idle();
            if (screen.isFinishing()) {
                System.out.println(screen.getClass().getName() + " finished");
                screens.pop();
                show();
            } else {
                bringUpStarted();
            }
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so anything it starts on
        // launch is already queued.
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        bringUpStarted();
    }

    private void bringUpStarted() throws ClassNotFoundException {
        // Each started intent is taken off the application's queue once; start recurses until the
        // chain of launches runs dry, then prints the front screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            start(next);
        } else {
            show();
        }
    }

    private void show() {
        if (screens.isEmpty()) {
            System.out.println("no screen left");
            return;
        }
        Activity screen = screens.peek();
        System.out.println("on screen: " + screen.getClass().getName());
        print(screen.findViewById(android.R.id.content));
    }

    private void print(View view) {
        // Buttons are text views too, so their labels print; a 150-character text prints its first
        // 120 characters followed by an ellipsis.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + name + ": " + (text.length() > 120 ? text.substring(0, 120) + "…" : text));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
