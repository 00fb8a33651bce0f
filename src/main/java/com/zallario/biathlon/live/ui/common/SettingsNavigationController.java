/*
 * Places a single SettingsFragment into the settings activity's main container, creating it on the
 * first call and showing the same instance on later calls while the fragment manager still holds
 * it.
 */
package com.zallario.biathlon.live.ui.common;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.SettingsActivity;
import com.zallario.biathlon.live.ui.fragments.SettingsFragment;

import javax.inject.Inject;

public class SettingsNavigationController {

    private SettingsFragment fragment;

    private final int containerId;
    private final FragmentManager fragmentManager;

    /**
     * Only the activity's fragment manager is kept; the activity itself is not stored.
     */
    @Inject
    SettingsNavigationController(SettingsActivity settingsActivity){
        containerId = R.id.fragmentContainer;
        fragmentManager = settingsActivity.getSupportFragmentManager();
    }

    public void navigateToSettings() {
        boolean created = false;
        if (fragment == null) {
            fragment = new SettingsFragment();
            created = true;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_right);
        // A new fragment, or one the manager no longer holds, is added; otherwise it is only
        // shown.
        if (!created && fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commit();
    }
}
