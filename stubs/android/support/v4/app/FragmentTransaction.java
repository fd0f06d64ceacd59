/* Stand-in for the support library's FragmentTransaction (obfuscated names), handing on to android.app.FragmentTransaction. */
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction t;

    // Ops run in order, as in the support library: a replaced fragment pauses before the new one resumes.
    FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t.setReorderingAllowed(false);
    }

    // A new fragment carries its arguments field into the framework, so they survive recreation.
    private static Fragment args(Fragment f) {
        if (f.i != null && f.g < 0) {
            f.setArguments(f.i);
        }
        return f;
    }

    public FragmentTransaction a(Fragment f, String tag) {
        t.add(args(f), tag);
        return this;
    }

    public FragmentTransaction a(int containerId, Fragment f, String tag) {
        t.add(containerId, args(f), tag);
        return this;
    }

    public FragmentTransaction b(int containerId, Fragment f, String tag) {
        t.replace(containerId, args(f), tag);
        return this;
    }

    public FragmentTransaction a(Fragment f) {
        f.B = true;
        t.detach(f);
        return this;
    }

    public FragmentTransaction b(Fragment f) {
        f.B = false;
        t.attach(f);
        return this;
    }

    public FragmentTransaction b() {
        t.addToBackStack(null);
        return this;
    }

    public FragmentTransaction a() {
        t.setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        return this;
    }

    public int c() {
        return t.commit();
    }
}
