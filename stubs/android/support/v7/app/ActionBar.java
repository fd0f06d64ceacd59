/* Stand-in for the support library's ActionBar (obfuscated names), handing on to android.app.ActionBar. */
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
