/*
 * Hosts the settings screen: it uses the shared base_activity layout, turns the toolbar into an
 * action bar with up enabled and the SETTINGS title, and asks the injected
 * SettingsNavigationController to show the settings content.
 */
package com.zallario.biathlon.live.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.common.SettingsNavigationController;
import com.zallario.biathlon.live.util.Functions;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity {

    @Inject
    protected SettingsNavigationController navigationController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        Functions.setStatusBarBackground(this, R.color.colorPrimaryDark);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // In split view the right-hand fragment container is set to GONE; the null check covers
        // layouts that lack that container.
        if (isSplitView()) {
            FrameLayout fl = findViewById(R.id.fragmentContainerRight);
            if (fl != null) fl.setVisibility(View.GONE);
        }
        setAppTitle(getResources().getString(R.string.SETTINGS));


        navigationController.navigateToSettings();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
