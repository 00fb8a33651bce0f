/*
 * Shows the standings tables for one cup as tabs: tab 0 is an overview named after the cup, and
 * each later tab opens one table through the TableNavigationController. The cup comes from the
 * cup_id intent extra. The season comes from CupViewModel's static current season; each change
 * swaps the observed table LiveData and can rebuild the tabs. A seasons list from MainViewModel
 * fills an options-menu submenu whose items set the current season. Back and up go through the
 * navigation controller, and the network service is told to include tables only between onStart
 * and onStop.
 */
package com.zallario.biathlon.live.ui;

import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.common.TableNavigationController;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.NetworkState;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.MainViewModel;
import com.zallario.biathlon.live.viewmodels.TablesViewModel;
import com.zallario.biathlon.live.vo.model.Season;
import com.zallario.biathlon.live.vo.model.Table;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TableActivity extends AdsActivity {
    protected MainViewModel mainViewModel;
    private TablesViewModel tablesViewModel;
    private TabLayout tabs;
    /**
     * Maps tab position to table: key 1 is the first table tab, because position 0 is the
     * overview. Tab rebuilds write it, and the tab listener and selectTab read it.
     */
    private SparseArray<Table> tables = new SparseArray<>();
    /**
     * The set of tables currently shown, kept so each new list can be compared with it and the
     * tabs rebuilt only when something was added or removed.
     */
    private List<Table> tablesList = new ArrayList<>();
    private int currentCup = 0;
    protected List<Season> seasons = new ArrayList<>();
    protected LiveData<List<Season>> liveSeasons;
    private LiveData<List<Table>> liveTables;
    private String tableName;

    @Inject
    protected AppExecutors appExecutors;

    @Inject
    protected TableNavigationController navigationController;

    /**
     * Stores each non-null seasons list and invalidates the options menu on the main thread, so
     * onCreateOptionsMenu rebuilds the season submenu from it; a null list keeps the previous
     * seasons.
     */
    private Observer<List<Season>> seasonsObserver =   new Observer<List<Season>>() {
        @Override
        public void onChanged(List<Season> value) {
            if (value != null) {
                TableActivity.this.seasons = value;
                appExecutors.mainThread().execute(() -> TableActivity.this.supportInvalidateOptionsMenu());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        loadAd();

        // Passing this activity as owner scopes both view models to it, and they are created
        // through the injected factory.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);

        tablesViewModel = viewModelProvider.get(TablesViewModel.class);
        mainViewModel = viewModelProvider.get(MainViewModel.class);

        Bundle extras = getIntent().getExtras();
        // Load data from intent
        currentCup = 0;
        if (extras != null) {
            currentCup = extras.getInt("cup_id", 0);
        }


        Functions.setStatusBarBackground(this, R.color.colorPrimaryDark);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        tabs = findViewById(R.id.tabs);
        tabs.setVisibility(View.VISIBLE);

        // Only the two known cup states get a title; any other cup_id leaves tableName empty, and
        // that empty string also labels the overview tab.
        switch (currentCup) {
            case MainActivity.STATE_WC:
                tableName = getResources().getString(R.string.TABLE_1);
                break;
            case MainActivity.STATE_IBU:
                tableName = getResources().getString(R.string.TABLE_2);
                break;
            default:
                tableName = "";
        }
        setAppTitle(tableName);

        tables = new SparseArray<>();
        tablesList = new ArrayList<>();
        // Each new current season starts a lookup of tables for this cup and that season id, and
        // only that season's tables are observed.
        CupViewModel.getCurrentSeason().observe(this, season -> {
            // Update the UI.
            if (season != null) {
                // Removing the previous season's observers stops its table updates from rebuilding
                // the tabs after the season has changed.
                if (liveTables != null) {
                    liveTables.removeObservers(TableActivity.this);
                }
                liveTables = tablesViewModel.getTablesByCupIdAndSeasonId(currentCup, season.id);
                liveTables.observe(TableActivity.this, tableList -> {
                    if (tableList != null) {
                        // The shown list is patched with the two helper results and not replaced,
                        // so it stays the reference for the next comparison.
                        List<Table> toInsert = Functions.getToInsertList(tablesList, tableList);
                        List<Table> toDelete = Functions.getToDeleteList(tablesList, tableList);
                        boolean needsUpdate = false;
                        if (toDelete.size() > 0) {
                            tablesList.removeAll(toDelete);
                            needsUpdate = true;
                        }
                        if (toInsert.size() > 0) {
                            tablesList.addAll(toInsert);
                            needsUpdate = true;
                        }

                        // A rebuild numbers the tabs in tableList order: a list of 3 tables gives
                        // tabs 0 to 3 and keys 1 to 3 in tables. Adding the first tab to the
                        // emptied TabLayout selects it, so the selection returns to the overview.
                        if (needsUpdate) {
                            tabs.removeAllTabs();
                            TabLayout.Tab tab = tabs.newTab();
                            tab.setText(tableName);

                            tabs.addTab(tab);

                            int idx = 1;
                            for (Table table : tableList) {
                                tables.put(idx, table);

                                tab = tabs.newTab();
                                tab.setText(table.getFullTitle(TableActivity.this));

                                tabs.addTab(tab);
                                idx++;
                            }
                        }
                    }
                });
            }
        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 resets the title and shows the overview. Other positions look up
                // their table, and a position with no stored table does nothing.
                if (tab.getPosition() > 0) {
                    Table table = tables.get(tab.getPosition());
                    if (table != null) {
                        navigationController.navigateToTable(table);
                    }
                } else {
                    setAppTitle(tableName);
                    navigationController.navigateToTables();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The overview is shown at start, before any table tabs exist.
        navigationController.navigateToTables();

        liveSeasons = mainViewModel.getSeasons();
        // getSeasons may return null; the submenu is then built from the initial empty list.
        if (liveSeasons != null) liveSeasons.observe(this, seasonsObserver);

    }

    public int getCurrentCup() {
        return currentCup;
    }

    /**
     * Scans keys 1 to tables.size() for the table id. For example, keys {1: id 7, 2: id 9} and
     * table_id 9 give position 2. With no match the selection is left unchanged. Selecting a
     * different tab fires onTabSelected, which navigates to that table.
     */
    public void selectTab(int table_id) {
        int position = -1;
        for (int i = 1; i <= tables.size(); i++) {
            Table table = tables.get(i);
            if (table != null && table.id == table_id) {
                position = i;
                break;
            }
        }
        if (position > 0) {
            TabLayout.Tab tab = tabs.getTabAt(position);
            if (tab != null) tab.select();

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // A result of 0 falls back to the activity's default back handling. A result of 1 returns
        // to the overview tab if a table tab is selected, and that selection runs the position-0
        // branch of the tab listener. Any other value does nothing here.
        int nav = navigationController.onBackPressed();
        switch (nav) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
                int currentTab = tabs.getSelectedTabPosition();
                // Return to the overview tab
                if (currentTab > 0) {
                    TabLayout.Tab tab = tabs.getTabAt(0);
                    if (tab != null) tab.select();
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar, menu);
        MenuItem seasons_menu = menu.findItem(R.id.current_season);
        Menu seasons_submenu = seasons_menu.getSubMenu();
        seasons_submenu.clear();
        // Adds one submenu item per known season, all with item id 1, so the items differ only by
        // the click listeners that capture their own season. The item whose id matches
        // CupViewModel's current season id sets the title of the parent menu item.
        for (final Season season : seasons) {

            if (season.id == CupViewModel.getCurrentSeasonId()) {
                seasons_menu.setTitle(season.name + Html.fromHtml("&#x25BC"));
            }
            seasons_submenu.add(Menu.NONE, 1, Menu.NONE, season.name).setOnMenuItemClickListener(item -> {
                Timber.d("Season:" +  season.name + " clicked");
                seasons_menu.setTitle(season.name + Html.fromHtml("&#x25BC"));
                // Stores the choice in CupViewModel, whose getCurrentSeason LiveData is the one
                // onCreate observes to load tables.
                CupViewModel.setCurrentSeason(season);
                return true;
            }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    /**
     * Ad visibility and network state changes need no handling on this screen.
     */
    @Override
    public void onAdIsVisible() {

    }

    @Override
    public void onAdIsHidden() {

    }

    @Override
    public void onNetworkStateChanged(NetworkState networkState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Tables are requested from the network service only while the activity is started; onStop
        // switches this off again, so the two calls must stay paired.
        networkService.withTables(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        networkService.withTables(false);

    }
}
