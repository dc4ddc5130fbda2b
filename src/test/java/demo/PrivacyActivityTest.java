/*
 * Checks the consent flow of the launch activity: the first launch only shows the policy, agreeing
 * stores an agree flag and opens MainActivity, refusing finishes without storing, and a later
 * launch with the flag goes straight on. Each test launches through launch and reads starts
 * through nextStarted.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.igame.mfsflymn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import demo.common.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as the launcher does. */
    private PrivacyActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry stops pointing at PrivacyActivity.
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so one start is seen only once and null means
        // nothing more was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsPolicyAndStartsNothing() {
        PrivacyActivity activity = launch();
        String text = ((TextView) activity.findViewById(R.id.privacy)).getText().toString();
        assertTrue(text.startsWith("隐私协议"));
        assertTrue(text.endsWith("更新日期：2022/7/24\n"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.agree).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refuse).getVisibility());
        assertNull(nextStarted());
    }

    @Test
    public void agreeRecordsConsentAndOpensMain() {
        PrivacyActivity activity = launch();
        activity.findViewById(R.id.agree).performClick();
        assertTrue(SPUtils.contains(app, "agree"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Agreeing leaves the privacy screen open behind MainActivity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refuseClosesAndRecordsNothing() {
        PrivacyActivity activity = launch();
        activity.findViewById(R.id.refuse).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.contains(app, "agree"));
        // A second launch after refusing must still stop at the policy, since no flag was stored.
        launch();
        assertNull(nextStarted());
    }

    @Test
    public void launchAfterAgreeingGoesToMain() {
        launch().findViewById(R.id.agree).performClick();
        // Drains the start caused by agreeing, so the next check sees only what the second launch
        // started.
        nextStarted();
        PrivacyActivity again = launch();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With the flag set, the screen hands off to MainActivity and closes itself.
        assertTrue(again.isFinishing());
    }
}
