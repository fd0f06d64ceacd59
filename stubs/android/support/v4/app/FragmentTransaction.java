/* Stand-in for the support library's FragmentTransaction, handing on to android.app.FragmentTransaction. */
package android.support.v4.app;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN;

    private final android.app.FragmentTransaction t;

    // Ops run in order, as in the support library: a replaced fragment pauses before the new one resumes.
    FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t.setReorderingAllowed(false);
    }

    // A new fragment carries its arguments field into the framework, so they survive recreation.
    private static Fragment args(Fragment f) {
        if (f.mArguments != null && f.mIndex < 0) {
            f.setArguments(f.mArguments);
        }
        return f;
    }

    public FragmentTransaction add(Fragment f, String tag) {
        t.add(args(f), tag);
        return this;
    }

    public FragmentTransaction add(int containerId, Fragment f, String tag) {
        t.add(containerId, args(f), tag);
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment f, String tag) {
        t.replace(containerId, args(f), tag);
        return this;
    }

    /**
     * mDetached changes when detach is called, not when the transaction runs as in the library.
     */
    public FragmentTransaction detach(Fragment f) {
        f.mDetached = true;
        t.detach(f);
        return this;
    }

    public FragmentTransaction attach(Fragment f) {
        f.mDetached = false;
        t.attach(f);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        t.addToBackStack(name);
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        t.setTransition(transit);
        return this;
    }

    public int commit() {
        return t.commit();
    }
}
