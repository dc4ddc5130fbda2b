package demo;

import android.app.Activity;

/**
 * The screen that PrivacyActivity opens once consent is given.
 */
public class MainActivity extends Activity {
}
