/*
 * Switches the event screen between the races list, a single race and the live range by hiding and
 * showing one reused instance of each fragment rather than replacing them. Each fragment is
 * created lazily on first navigation, so its state survives switching. Navigation writes the
 * current race and the fab-visible status into CupViewModel's static state, which navigateToRange
 * and onBackPressed later read back. In split view the range fragment sits in the right container
 * beside the race instead of replacing it.
 */
package com.zallario.biathlon.live.ui.common;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.EventActivity;
import com.zallario.biathlon.live.ui.fragments.EventFragment;
import com.zallario.biathlon.live.ui.fragments.LiveRangeFragment;
import com.zallario.biathlon.live.ui.fragments.RaceFragment;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.vo.model.Race;

import javax.inject.Inject;

public class EventNavigationController {

    private EventActivity activity;
    private final int containerId;
    private final int containerIdRight;
    private final FragmentManager fragmentManager;

    /**
     * Each reference is null until its first navigation and is reused afterwards, so a non-null
     * reference does not by itself mean the fragment manager holds it.
     */
    private EventFragment eventFragment;
    private RaceFragment raceFragment;
    private LiveRangeFragment liveRangeFragment;

    @Inject
    EventNavigationController(EventActivity activity) {
        this.activity = activity;
        containerId = R.id.fragmentContainer;
        containerIdRight = R.id.fragmentContainerRight;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public void navigateToRaces() {
        boolean created = false;
        if (eventFragment == null) {
            eventFragment = new EventFragment();
            created = true;
        }
        CupViewModel.setCurrentFabVisibleStatus(false);
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Left-side animations mark a move back toward the list; forward moves in navigateToRace
        // use the right-side set.
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_right);
        if (raceFragment != null) {
            transaction.hide(raceFragment);
        }
        if (liveRangeFragment != null) {
            transaction.hide(liveRangeFragment);
        }
        // A fragment made in this call must be added. One made earlier is only shown if the
        // manager still holds it, otherwise it is added again.
        if (!created && eventFragment.isAdded()) {
            transaction.show(eventFragment);
        } else {
            transaction.add(containerId, eventFragment);
        }

        transaction.commit();
    }

    public void refreshRaceUnits() {
        if (raceFragment != null) {
            raceFragment.refreshTitles();
        }
    }

    public void navigateToRace(Race race) {

        boolean created = false;
        if (raceFragment == null) {
            raceFragment = new RaceFragment();
            created = true;
        }

        // The race and title are set before the early return below, so picking another race while
        // the race fragment is visible only swaps the shared current race.
        CupViewModel.setCurrentRace(race);
        CupViewModel.setCurrentFabVisibleStatus(true);

        if (race != null) {
            activity.setAppTitle(race.getNameFromResource(activity));
        }

        if (!created && raceFragment.isAdded() && raceFragment.isVisible()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        if (eventFragment != null) {
            transaction.hide(eventFragment);
        }
        if (liveRangeFragment != null) {
            transaction.hide(liveRangeFragment);
        }
        if (!created && raceFragment.isAdded()) {
            transaction.show(raceFragment);
        } else {
            transaction.add(containerId, raceFragment);
        }
        try {
            transaction.commit();
        } catch (Exception ignored) {

        }
    }

    public void navigateToRange() {
        boolean created = false;
        if (liveRangeFragment == null) {
            liveRangeFragment = new LiveRangeFragment();
            created = true;
        }

        CupViewModel.setCurrentFabVisibleStatus(false);

        // With no stored race nothing happens, though the range fragment may already have been
        // created above; it is then added on a later call because isAdded is false.
        Race race = CupViewModel.getCurrentRace().getValue();
        if (race != null) {

            // The range is reached only from a visible race fragment, so calling this from the
            // races list returns without changes.
            if (raceFragment == null || !raceFragment.isVisible()) {
                return;
            }

            if (created || !liveRangeFragment.isAdded() || !liveRangeFragment.isVisible()) {

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_right);
                transaction.hide(raceFragment);

                if (!created && liveRangeFragment.isAdded()) {
                    transaction.show(liveRangeFragment);
                } else {
                    transaction.add(containerId, liveRangeFragment);
                }

                transaction.commit();

                activity.setAppTitle(activity.getResources().getString(R.string.INTERMEDIATE_2));
            }
        }
    }

    public void navigateToRaceSplitView(Race race) {
        // The race is shown first in the main container, then the range goes beside it in the
        // right container; unlike navigateToRange, the race fragment stays visible.
        navigateToRace(race);

        boolean created = false;
        if (liveRangeFragment == null) {
            liveRangeFragment = new LiveRangeFragment();
            created = true;
        }

        if (race != null) {

            if (!created && liveRangeFragment.isAdded() && liveRangeFragment.isVisible()) {
                return;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
            if (!created && liveRangeFragment.isAdded()) {
                transaction.show(liveRangeFragment);
            } else {
                transaction.add(containerIdRight, liveRangeFragment);
            }

            transaction.commit();
        }
    }

    /**
     * Returns 0 when nothing was handled, 1 after going from a race back to the list, and 2 after
     * going from the range back to its race; the range step is skipped in split view.
     */
    public int onBackPressed() {
        int stackPosition = 0;
        if (raceFragment != null && raceFragment.isVisible()) {
            navigateToRaces();
            stackPosition = 1;
        } else if (!activity.isSplitView()) {
            if (liveRangeFragment != null && liveRangeFragment.isVisible()) {
                navigateToRace(CupViewModel.getCurrentRace().getValue());
                stackPosition = 2;
            }
        }

        return stackPosition;
    }
}
