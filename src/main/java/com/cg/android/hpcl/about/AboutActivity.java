/*
 * Hosts AboutHP directly in the content root under the tag "AboutHP", with no layout of its own.
 */
package com.cg.android.hpcl.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Home screen's About tile: shows the AboutHP fragment.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, since the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AboutHP(), "AboutHP").commit();
        }
    }
}
