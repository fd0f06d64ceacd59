/* Stand-in for the support library's FragmentHostCallback: the host of an attached fragment. */
package android.support.v4.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context mContext;

    public FragmentHostCallback(Context context) {
        mContext = context;
    }
}
