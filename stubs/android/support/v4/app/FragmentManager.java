/* Stand-in for the support library's FragmentManager (obfuscated names), handing on to android.app.FragmentManager. */
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager fm;

    FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public FragmentTransaction a() {
        return new FragmentTransaction(fm.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fm.findFragmentByTag(tag);
    }

    public Fragment a(String tag) {
        return findFragmentByTag(tag);
    }

    public void c() {
        fm.popBackStack();
    }

    public int e() {
        return fm.getBackStackEntryCount();
    }
}
