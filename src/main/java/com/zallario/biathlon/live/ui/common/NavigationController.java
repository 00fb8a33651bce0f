/*
 * Shows the calendar fragment in the main activity's main container and, in split view, a second
 * calendar fixed to the IBU cup in the right container. Both fragments are created once and
 * reused, being shown again if the manager still holds them. Outside split view the main calendar
 * follows CupViewModel's current cup through an observer tied to the activity's lifecycle; in
 * split view it does not observe, and the right-hand calendar shows the IBU cup.
 */
package com.zallario.biathlon.live.ui.common;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.ui.fragments.CalendarFragment;
import com.zallario.biathlon.live.viewmodels.CupViewModel;

import javax.inject.Inject;

public class NavigationController {

    private MainActivity activity;
    private final int containerId;
    private final int containerIdRight;
    private final FragmentManager fragmentManager;

    private CalendarFragment calendar;
    private CalendarFragment ibuCupCalendar;

    @Inject
    NavigationController(MainActivity mainActivity) {
        activity = mainActivity;
        containerId = R.id.fragmentContainer;
        containerIdRight = R.id.fragmentContainerRight;
        fragmentManager = mainActivity.getSupportFragmentManager();
    }

    public void navigateToCalendar() {
        boolean created = false;
        if (calendar == null) {
            calendar = new CalendarFragment();
            created = true;
        }

        if (!activity.isSplitView()) {
            // The observer passes each new current-cup value to setCupForCalendar while the
            // activity is active.
            CupViewModel.getCurrentCup().observe(activity, calendar::setCupForCalendar);
        } else {
            navigateToIbuCup();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_right);
        if (!created && calendar.isAdded()) {
            transaction.show(calendar);
        } else {
            transaction.add(containerId, calendar);
        }
        transaction.commit();

        activity.setAppTitle(activity.getResources().getString(R.string.CALENDAR));
    }

    private void navigateToIbuCup() {
        boolean created = false;
        if (ibuCupCalendar == null) {
            ibuCupCalendar = new CalendarFragment();
            // The cup is set once, when the fragment is created; later calls reuse the same
            // fragment unchanged.
            ibuCupCalendar.setCupForCalendar(MainActivity.STATE_IBU);
            created = true;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_right);
        if (!created && ibuCupCalendar.isAdded()) {
            transaction.show(ibuCupCalendar);
        } else {
            transaction.add(containerIdRight, ibuCupCalendar);
        }
        transaction.commit();
    }

}
