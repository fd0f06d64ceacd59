/* Stand-in for the support library's FragmentActivity, on the framework's Activity and fragment manager. */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager manager;

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            // This wraps the framework manager; the library keeps its own.
            manager = new FragmentManager(getFragmentManager());
        }
        return manager;
    }

    // Back pops the fragment back stack first, as the support library's activity does.
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
