package com.bramerel.editor.photoframes;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The launcher activity: shows the catalogue list as its content.
 */
public class MoreActivity extends FragmentActivity {

    private static MoreActivity instance;

    /** The running activity, which the list adapter inflates its rows with and starts the store view from. */
    public static Context getContext() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before anything else in creation, so getContext returns this activity by the time
        // the list fragment's adapter asks for it.
        instance = this;
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFrameListFragment())
                .commit();
    }
}
