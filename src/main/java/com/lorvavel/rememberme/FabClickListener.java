/*
 * Forwards every tap on the view it is attached to, the two-pane add button, to
 * MainActivity.addItem().
 */
package com.lorvavel.rememberme;

import android.view.View;

final class FabClickListener implements View.OnClickListener {

    final MainActivity activity;

    FabClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.addItem();
    }
}
