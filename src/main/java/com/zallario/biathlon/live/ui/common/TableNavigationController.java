/*
 * Switches the table activity between a list of tables and one table's fragment, keeping a single
 * reused instance of each and hiding or showing them. Opening a table stores it in CupViewModel
 * and sets the title from it. In split view the table fragment goes in the right container and the
 * list stays visible, so back navigation is handled only in single-pane mode.
 */
package com.zallario.biathlon.live.ui.common;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.TableActivity;
import com.zallario.biathlon.live.ui.fragments.TableFragment;
import com.zallario.biathlon.live.ui.fragments.TablesFragment;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.vo.model.Table;

import javax.inject.Inject;

public class TableNavigationController {

    private TableActivity activity;
    private final int containerId;
    private final int containerIdRight;
    private final FragmentManager fragmentManager;

    private TablesFragment tablesFragment;
    private TableFragment tableFragment;

    @Inject
    TableNavigationController(TableActivity activity) {
        this.activity = activity;
        this.containerId = R.id.fragmentContainer;
        this.containerIdRight = R.id.fragmentContainerRight;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void navigateToTables() {
        boolean created = false;
        if (tablesFragment == null) {
            tablesFragment = new TablesFragment();
            created = true;
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_right);
        if (tableFragment != null) {
            transaction.hide(tableFragment);
        }
        if (!created && tablesFragment.isAdded()) {
            transaction.show(tablesFragment);
        } else {
            transaction.add(containerId, tablesFragment);
        }

        transaction.commit();
    }

    public void navigateToTable(Table table) {

        boolean created = false;
        if (tableFragment == null) {
            tableFragment = new TableFragment();
            created = true;
        }

        CupViewModel.setCurrentTable(table);

        if (table != null) {
            activity.setAppTitle(table.getFullTitle(activity));
        }

        // The shared current table and title are set before this check, so picking another table
        // while the fragment is visible changes them without a transaction.
        if (!created && tableFragment.isAdded() && tableFragment.isVisible()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        if (!activity.isSplitView()) {
            if (tablesFragment != null) {
                transaction.hide(tablesFragment);
            }
        }
        // The container is chosen only when adding: main in single-pane mode, right in split view.
        // A fragment already added keeps the container it was first added to.
        int contID = containerId;
        if (activity.isSplitView()) {
            contID = containerIdRight;
        }
        if (!created && tableFragment.isAdded()) {
            transaction.show(tableFragment);
        } else {
            transaction.add(contID, tableFragment);
        }
        try {
            transaction.commit();
        } catch (Exception e ) {
 
        }
    }

    /**
     * Returns 1 after moving from a visible table back to the list in single-pane mode, otherwise
     * 0; in split view both are already on screen.
     */
    public int onBackPressed() {
        int stackPosition = 0;
        if (!activity.isSplitView()) {
            if (tableFragment != null && tableFragment.isVisible()) {
                navigateToTables();
                stackPosition = 1;
            }
        }

        return stackPosition;
    }
}
