/* Stand-in for the support library's Fragment (obfuscated names), handing on to android.app.Fragment. */
package android.support.v4.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    private static int nextIndex;
    public Bundle i;
    public int g = -1;
    public boolean B;
    public boolean C;
    public Fragment w;
    public View J;
    public FragmentHostCallback u;

    public final FragmentActivity a() {
        return (FragmentActivity) getActivity();
    }

    public final Resources b() {
        return getResources();
    }

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public void h() {
    }

    public void i() {
    }

    public void j() {
    }

    public void l() {
    }

    public void b(Bundle outState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u = new FragmentHostCallback(context);
        g = nextIndex++;
        if (i == null) {
            i = getArguments();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.app.Fragment parent = getParentFragment();
        w = parent instanceof Fragment ? (Fragment) parent : null;
        a(savedInstanceState);
        setRetainInstance(C);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J = view;
        a(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        h();
    }

    @Override
    public void onResume() {
        super.onResume();
        i();
    }

    @Override
    public void onPause() {
        super.onPause();
        j();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        l();
        J = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        b(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u = null;
        g = -1;
    }
}
