/* Stand-in for the support library's AppCompatDelegate: the toolbar as the framework action bar. */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // A new wrapper on every call; the support library returns the same action bar each time.
        return new ActionBar(activity.getActionBar());
    }
}
