/* Stand-in for the support library's Fragment, handing on to android.app.Fragment: the fields that the app reads and
   writes follow the framework fragment's state. */
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * This extends the framework Fragment, unlike the library's class, so the framework's manager
 * drives its lifecycle.
 */
public class Fragment extends android.app.Fragment {
    private static int nextIndex;
    public Bundle mArguments;
    public int mIndex = -1;
    public boolean mDetached;
    public boolean mRetainInstance;
    public Fragment mParentFragment;
    public View mView;
    public FragmentHostCallback mHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = new FragmentHostCallback(context);
        mIndex = nextIndex++;
        if (mArguments == null) {
            mArguments = getArguments();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.app.Fragment parent = getParentFragment();
        mParentFragment = parent instanceof Fragment ? (Fragment) parent : null;
    }

    // The retain flag that onCreate sets takes effect here, after it.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(mRetainInstance);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
        mIndex = -1;
    }
}
