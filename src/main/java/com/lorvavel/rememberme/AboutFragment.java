/*
 * Shows the about screen: it inflates a layout, and on each start sets the action bar to a back
 * arrow with the title "About", then fills the text view with the app version followed by the HTML
 * about text from resources.
 */
package com.lorvavel.rememberme;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AboutFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.about_fragment_view, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The host must be MainActivity; any other activity makes this cast fail.
        ActionBar actionBar = ((MainActivity)getActivity()).getDelegate().getSupportActionBar();

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        actionBar.setTitle("About");

        TextView aboutText = (TextView)getActivity().findViewById(R.id.about_text_view);
        if(aboutText != null) {

            String text = "<p>Version: " + ((MainActivity)getActivity()).getAppVersion() + "</p>" + getResources().getString(R.string.about_text);
            aboutText.setText(Html.fromHtml(text));
            // Without this movement method, links in the HTML text would render but would not
            // respond to taps.
            aboutText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
