package com.lorvavel.rememberme;

import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

/**
 * Closes the drawer on every selection and always reports the item as handled.
 */
final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;

    NavigationListener(MainActivity mainActivity) {

        activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        activity.drawerLayout.a(false);

        switch(item.getItemId()) {

            case R.id.nav_about:

                // In two-pane mode the detail pane is hidden and its fragment removed so About
                // fills the screen.
                if(activity.twoPane) {

                    activity.findViewById(R.id.rightContainer).setVisibility(View.GONE);
                    activity.c().a().a(activity.c().findFragmentByTag("detail fragment")).c();
                }

                AboutFragment frag = new AboutFragment();

                FragmentTransaction transaction = activity.c().a();

                // Added with a back stack entry, so home or back returns to the list.
                transaction
                        .b(R.id.container, frag, "about fragment")
                        .b()
                        .a()
                        .c();
                break;

        }

        return true;
    }
}
