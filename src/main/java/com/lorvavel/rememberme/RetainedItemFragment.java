package com.lorvavel.rememberme;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.sql.SQLException;

/**
 * This fragment stores the main item list and is retained.
 */
public final class RetainedItemFragment extends Fragment {
    ItemListAdapter itemList;
    // fragment with no fragment view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives this fragment no view.
        return null;
    }

    // this retains itself
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The item list is built only after this check passes, so a throw leaves itemList null.
        if (mParentFragment != null) {
            throw new IllegalStateException("Can't retain fragements that are nested in other fragments");
        } else {
            mRetainInstance = true;
        }

        itemList = new ItemListAdapter(getActivity());

    }

    @Override
    public void onResume() {
        // ItemStore's openDatabase method can throw an exception
        try {
            // getWritableDatabase returns the already-open database when there is one, so calling
            // this on each resume is cheap.
            itemList.store.openDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
