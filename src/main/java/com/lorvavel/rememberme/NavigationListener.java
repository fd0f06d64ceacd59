/*
 * Handles drawer menu picks. It closes the drawers and, for the about entry, swaps the main
 * container to an AboutFragment on the back stack. Other entries only close the drawers, and every
 * pick reports that it was handled.
 */
package com.lorvavel.rememberme;

import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;

    NavigationListener(MainActivity mainActivity) {

        activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        activity.drawerLayout.closeDrawers(false);

        switch(item.getItemId()) {

            case R.id.nav_about:

                // In two-pane mode the detail pane is hidden and its fragment detached.
                // MainActivity's home handling reattaches the fragment after popping the back
                // stack, and setEditMode shows the pane again.
                if(activity.twoPane) {

                    activity.findViewById(R.id.rightContainer).setVisibility(View.GONE);
                    activity.getSupportFragmentManager().beginTransaction().detach(activity.getSupportFragmentManager().findFragmentByTag("detail fragment")).commit();
                }

                AboutFragment frag = new AboutFragment();

                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

                transaction
                        .replace(R.id.container, frag, "about fragment")
                        .addToBackStack(null)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                break;

        }

        return true;
    }
}
