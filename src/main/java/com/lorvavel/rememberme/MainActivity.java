/*
 * Hosts the app's fragments and coordinates them by tag: a retained data provider that holds the
 * item model, the list view in the main container, and a detail fragment in the right container
 * when the layout has one, which turns on two-pane mode. The listeners and fragments call back
 * here to get the model, add items, open details or highlight rows. The fragment lookups assume
 * onCreate has registered these tags, and getDataModel in particular needs the data provider to be
 * present.
 */
package com.lorvavel.rememberme;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    public int pendingPosition = RecyclerView.NO_POSITION;
    private boolean editing;
    /**
     * Set in onCreate when the layout has a right container, and read by the listeners to choose
     * two-pane behaviour.
     */
    public boolean twoPane;
    /**
     * Kept here so that NavigationListener can close the drawers and the home button can open one.
     */
    DrawerLayout drawerLayout;

    /**
     * Reuses an existing detail fragment by selecting the index in it. Otherwise it creates a new
     * one with the index under the "position" argument and replaces the main container with it on
     * the back stack, so back returns to the list.
     */
    final void showDetail(int index) {

        TextDetailFragment detailFragment = (TextDetailFragment) getSupportFragmentManager().findFragmentByTag("detail fragment");

        if (detailFragment != null) {

            detailFragment.selectItem(index);

        } else {

            Fragment fragment = new TextDetailFragment();

            Bundle args = new Bundle();
            args.putInt("position", index);

            // the arguments may only be set before the fragment becomes active
            if (fragment.mIndex >= 0) {
                throw new IllegalStateException("Fragment already active");
            }
            fragment.mArguments = args;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, "detail fragment")
                    .addToBackStack(null)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }

    }

    /**
     * Does nothing when no list fragment is registered under "list view".
     */
    public final void highlightInList(int selectedPosition) {

        RecyclerListFragment listFragment = (RecyclerListFragment) getSupportFragmentManager().findFragmentByTag("list view");

        if (listFragment != null) {
            listFragment.openItem(selectedPosition);
        }
    }

    /**
     * The bar is first reset to the menu icon and the default title. Only a true mode outside
     * two-pane switches it to the done icon and the edit title. In two-pane mode the method also
     * shows the right container again if the about screen hid it.
     */
    public final void setEditMode(boolean mode) {

        ActionBar actionBar = getDelegate().getSupportActionBar();

        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
        actionBar.setTitle("Remember me");
        editing = false;

        if (editing == mode || twoPane) {
            //NOOP
        } else {

            editing = mode;

            if (mode) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_done_white_24dp);
                actionBar.setTitle("Edit");
            } else {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
                actionBar.setTitle("Remember me");
            }
        }

        if (twoPane && this.findViewById(R.id.rightContainer).getVisibility() == View.GONE) {
            this.findViewById(R.id.rightContainer).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-pane mode and out-of-range positions are ignored. With 3 items, positions 3 and -1
     * are rejected, while 2 is pinned and highlighted.
     */
    public final void markSelected(int selectedPosition) {

        if (twoPane && (selectedPosition >= 0) && (selectedPosition < getDataModel().getCount())) {

            getDataModel().itemAt(selectedPosition).pinned = true;
            highlightInList(selectedPosition);
        }
    }

    /**
     * Inserts an empty item at the top of both the store and the in-memory list, then opens it in
     * the detail view. Following the argument order of the undo path, the item gets view type 0,
     * swipe reaction 8192 and position 0.
     */
    public final void addItem() {

        if (twoPane) {
            showDetail(RecyclerView.NO_POSITION);
        }

        ItemListAdapter model = getDataModel();
        ListItem newItem = model.store.insertItem(0, "", 8192, 0);
        model.items.add(0, newItem);

        showDetail(0);

        // In two-pane mode this expects to find the detail fragment that onCreate added, and opens
        // the keyboard for typing.
        if (twoPane) {

            TextDetailFragment detailFragment = (TextDetailFragment)getSupportFragmentManager().findFragmentByTag("detail fragment");
            detailFragment.showKeyboard();
        }
    }

    public final ItemListAdapter getDataModel() {

        RetainedItemFragment dataFragment = (RetainedItemFragment) getSupportFragmentManager().findFragmentByTag("data provider");

        return dataFragment.itemList;
    }

    /**
     * Returns the installed package's version name. If the package manager cannot find this
     * package, the returned text carries the exception message instead.
     */
    public final String getAppVersion() {

        String version;

        try
        {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            version = "0.0E " + e.getMessage();
        }

        return version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        twoPane = false;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
        actionBar.setDisplayHomeAsUpEnabled(true);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navView = (NavigationView) findViewById(R.id.nav_view);
        if(navView != null) navView.setNavigationItemSelectedListener(new NavigationListener(this));

        // Fragments are added only on a fresh start, because after recreation the fragment manager
        // restores them under the same tags.
        if (savedInstanceState == null) {

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(new RetainedItemFragment(), "data provider")
                    .commit();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new RecyclerListFragment(), "list view")
                    .commit();
        }

        TextDetailFragment detailFragment = (TextDetailFragment) getSupportFragmentManager().findFragmentByTag("detail fragment");
        // A right container in the layout means two-pane mode. A detail fragment is added only if
        // none was restored, so recreation does not add a second one.
        if (findViewById(R.id.rightContainer) != null
                && detailFragment == null) {

            twoPane = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.rightContainer, new TextDetailFragment(), "detail fragment")
                    .commit();

        } else if (findViewById(R.id.rightContainer) != null) {
            twoPane = true;
        }

        // The add button is wired only in two-pane mode.
        if(twoPane) {

            FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
            fab.setOnClickListener(new FabClickListener(this));
        }

        // Requests an ad for the layout's AdView on every creation.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .addTestDevice("YOUR_TEST_DEVICE_ID_3")
                .build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;

        switch (item.getItemId()) {

            case android.R.id.home:

                // Home pops one back-stack entry when there is one, and otherwise opens the start
                // drawer. A layout without a start drawer throws.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

                    getSupportFragmentManager().popBackStack();
                    // After popping, a detached detail fragment is attached again in two-pane
                    // mode.
                    if (twoPane && getSupportFragmentManager().findFragmentByTag("detail fragment").mDetached) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .attach(getSupportFragmentManager().findFragmentByTag("detail fragment"))
                                .commit();
                    }
                } else {
                    View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                    if (drawerView != null) {
                        drawerLayout.openDrawer(drawerView);
                    } else {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                    }
                }

                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

}
