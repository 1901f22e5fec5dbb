package facebook.libs;

import android.support.v4.app.FragmentActivity;

/**
 * Base of SelectImage; gives it getSupportFragmentManager.
 */
public class MyLibActionBarActivity extends FragmentActivity {
}
