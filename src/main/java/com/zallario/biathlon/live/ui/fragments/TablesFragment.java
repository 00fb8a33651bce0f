/*
 * Lists the tables of the host's current cup for the shared current season, and a tap switches the
 * host TableActivity to that table's tab. load installs the adapter once and starts observing at
 * once. Each non-null season replaces the observed table data with that season's data. Each
 * delivery refills the adapter and clears the loading flag after the next animation frame.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.databinding.DataListBinding;
import com.zallario.biathlon.live.ui.TableActivity;
import com.zallario.biathlon.live.ui.adapters.TablesListAdapter;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.TablesViewModel;
import com.zallario.biathlon.live.vo.model.Season;
import com.zallario.biathlon.live.vo.model.Table;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TablesFragment extends BaseFragment implements TablesListAdapter.RowClickCallback {
    AutoClearedValue<DataListBinding> binding;
    AutoClearedValue<TablesListAdapter> adapter;

    @Inject
    AppExecutors appExecutors;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private TablesViewModel tablesViewModel;
    /**
     * The table data for the latest season, kept so its observers can be detached when the season
     * changes. It is null until the first season arrives.
     */
    private LiveData<List<Table>> liveTables;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // The flag stays set until the first table list is delivered, which is the only delivery
        // that animates a non-empty list.
        binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tablesViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(TablesViewModel.class);
        load();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void onVisibilityChange(boolean isVisible) {
        // Runs only when the fragment becomes visible and no adapter is installed yet.
        if (isVisible && binding.get().dataList.getAdapter() == null) {
            onFirstVisible();
        }
    }

    /**
     * Guarded by the adapter check, so it installs the adapter and observer once for each view.
     */
    private void load() {
        if (binding.get().dataList.getAdapter() == null) {
            final TablesListAdapter tablesAdapter = new TablesListAdapter(appExecutors, dataBindingComponent, getContext(), this);
            adapter = new AutoClearedValue<>(this, tablesAdapter);
            binding.get().dataList.setAdapter(tablesAdapter);
            loadView();
        }
    }

    private void loadView() {

        // Observed for as long as this view lives.
        CupViewModel.getCurrentSeason().observe(getViewLifecycleOwner(), (Season season) -> {
            if (season != null) {
                // The host activity must be a TableActivity, or this cast throws. Every non-null
                // season emission replaces the observed tables data with that season's.
                if (liveTables != null) {
                    // Detaching first keeps two seasons from filling one adapter. After season 1
                    // and then season 2, only season 2's tables reach the list.
                    liveTables.removeObservers(getViewLifecycleOwner());
                }
                liveTables = tablesViewModel.getTablesByCupIdAndSeasonId(((TableActivity) getActivity()).getCurrentCup(), season.id);
                liveTables.observe(getViewLifecycleOwner(), (List<Table> tables) -> {
                    // A non-null list, even an empty one, replaces the contents and animates only
                    // while still loading. A null list clears the adapter and always animates.
                    if (tables != null) {
                        adapter.get().replace(tables);
                        if (binding.get().getIsLoading()) {
                            runLayoutAnimation(binding.get().dataList);
                        }
                    } else {
                        adapter.get().replace(Collections.emptyList());
                        runLayoutAnimation(binding.get().dataList);
                    }
                    // Cleared on the next animation frame, and only if the view still exists.
                    binding.get().dataList.postOnAnimation(() -> {
                        if (binding != null && binding.get() != null) {
                            binding.get().setIsLoading(false);
                        }
                    });
                });
            }
        });
    }

    /**
     * Rebinds all rows and plays the fall-down layout animation on the next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }


    @Override
    protected void UpdateFragment(Bundle data) {
        super.UpdateFragment(data);
    }

    @Override
    public void onElementClick(Table table) {
        Timber.d("Row Clicked:" + table.id);
        ((TableActivity) getActivity()).selectTab(table.id);

    }
}
