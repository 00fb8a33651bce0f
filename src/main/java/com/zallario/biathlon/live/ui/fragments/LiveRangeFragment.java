/*
 * Shows the current race's range rows as an animated list, with an athlete dialog on tap.
 * onCreateView inflates the data_list layout and marks it loading. onActivityCreated gets a
 * RaceViewModel and calls load, which attaches a LiveRangeAdapter once; 150 ms later loadView sets
 * the layout manager and starts observing the view model's current rows and CupViewModel's current
 * race. Each non-null race asks the view model for rows by its id, and those rows come back
 * through the observer, which fills the adapter and clears the loading flag. Tapping an individual
 * athlete's row opens an AthleteDialog and hides the activity's ad while it is open.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.databinding.DataListBinding;
import com.zallario.biathlon.live.databinding.ItemRangeBinding;
import com.zallario.biathlon.live.ui.AdsActivity;
import com.zallario.biathlon.live.ui.adapters.LiveRangeAdapter;
import com.zallario.biathlon.live.util.AthleteDialog;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.RaceViewModel;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LiveRangeFragment extends BaseFragment  implements LiveRangeAdapter.RowClickCallback {

    @Inject
    AppExecutors appExecutors;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set only in load, with this fragment as owner; the observer and runLayoutAnimation read the
     * adapter through it.
     */
    AutoClearedValue<LiveRangeAdapter> adapter;
    AutoClearedValue<DataListBinding> binding;
    /**
     * One instance per fragment, shared by the list adapter and every athlete dialog's info
     * binding.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private RaceViewModel raceViewModel;
    /**
     * A non-empty list replaces the adapter contents and plays the fall-down animation only while
     * isLoading is still true. A null or empty list clears the rows and always animates.
     */
    private Observer<List<LiveRangeRow>> observer =new Observer<List<LiveRangeRow>>() {
        @Override
        public void onChanged(@Nullable List<LiveRangeRow> rows) {
            if (rows != null && rows.size() > 0)
            {
                adapter.get().replace(rows);
                  // isLoading is true from onCreateView until the first delivery's posted callback
                  // clears it. So only the first filled list falls in, and later live updates
                  // change rows without replaying the animation.
                  if(binding.get().getIsLoading())
                    runLayoutAnimation(binding.get().dataList);
            }
            else
            {
                adapter.get().replace(Collections.<LiveRangeRow>emptyList());
                runLayoutAnimation(binding.get().dataList);
            }
            // The flag is cleared on the next animation frame, after the replace and animation are
            // queued. The view may be gone by then, hence the null checks.
            binding.get().dataList.postOnAnimation(() -> {
                if(binding!=null && binding.get()!=null)
                binding.get().setIsLoading(false);
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Starting as loading is what lets the first non-empty rows get the layout animation.
        binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so each instance has its own RaceViewModel.
        raceViewModel = new ViewModelProvider(this, viewModelFactory).get(RaceViewModel.class);
        // Passing true delays the view setup by 150 ms.
        load(true);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void onVisibilityChange(boolean isVisible) {
        // Runs only while no adapter is attached; onFirstVisible here does nothing beyond the base
        // class.
        if (isVisible && binding.get().dataList.getAdapter() == null)
            onFirstVisible();
    }

    /**
     * Attaches the adapter, then sets up the list at once or after 150 ms. Returns early once an
     * adapter is attached, so repeated calls create no second adapter and no second pair of
     * observers.
     */
    private void load(boolean isDelay)
    {
        if(binding.get().dataList.getAdapter()!=null)
            return;
        LiveRangeAdapter rvAdapter = new LiveRangeAdapter(appExecutors, dataBindingComponent,  getContext(), this);
        adapter = new AutoClearedValue<>(this, rvAdapter);
        binding.get().dataList.setAdapter(rvAdapter);
        RecyclerView.ItemAnimator animator = binding.get().dataList.getItemAnimator();
        // With change animations off, rows updated in place are redrawn without the change
        // animation.
        if (animator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        // The no-argument Handler posts to the calling thread's looper, which is the main thread
        // here.
        if(isDelay)
            new Handler().postDelayed(this::loadView, 150);
        else
            loadView();
    }


    private void loadView() {
        // The view may be gone by the time the delayed load runs; then there is nothing to set up.
        if(binding.get()==null)
            return;
        if(binding.get().dataList!=null)
            binding.get().dataList.setLayoutManager(new LinearLayoutManager(getActivity()) {

                // Returning false stops the list from scrolling itself to bring a focused or
                // requested child rectangle into view.
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                    return false;
                }
            });
        // In split view the list gets its own title, the INTERMEDIATE_2 string.
        if (Config.isSplitView(getContext())) {
            binding.get().setHasTitle(true);
            binding.get().setDataTitle(getResources().getString(R.string.INTERMEDIATE_2));
        }
        raceViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
        // Every non-null race triggers a new request, even when the same race id arrives again;
        // null races are ignored.
        CupViewModel.getCurrentRace().observe(getViewLifecycleOwner(), race -> {
            if (race != null) {
                Bundle args = new Bundle();
                args.putInt("ID", race.id);
                raceViewModel.getRowsById(args);
            }
        });
    }

    /**
     * Installs the fall-down layout animation, then notifies a full data change so every child is
     * laid out again. scheduleLayoutAnimation makes the animation play on that next layout.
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
    protected void UpdateFragment(Bundle args)
    {
        super.UpdateFragment(args);
    }

    @Override
    public void onElementClick(ItemRangeBinding item, LiveRangeRow row) {
        // National-team rows and athletes with an id of zero or below do nothing on click.
        if(!row.getAthlete().is_nat_team && row.getAthlete().id>0) {
            Timber.d("Row Clicked:"+row.getAthlete());
            AthleteDialog athleteDialog = new AthleteDialog(row.getAthlete());
            if(getContext()==null)
                return;
            MaterialDialog dialog = athleteDialog.showDialog(getContext());
            if(getActivity()!=null && getActivity() instanceof AdsActivity)
                ((AdsActivity)getActivity()).hideAdView();
            // The info arrives later, through the callback. It is applied only if the dialog is
            // still showing, so a dismissed dialog is left untouched.
            raceViewModel.getAthleteInfoObj(row.getAthlete().id, (athleteInfo) -> {
                if(dialog.isShowing()) {
                    athleteDialog.onLoadInfo(appExecutors, dialog, dataBindingComponent, athleteInfo);
                }
            });
            // On dismiss, the ad is shown again and the favorite mark of the row this holder shows
            // by now is recomputed from the stored favorite country or athlete.
            dialog.setOnDismissListener((di)-> {
                if(getActivity()!=null && getActivity() instanceof AdsActivity)
                    ((AdsActivity)getActivity()).showAdView();
                item.setIsFavorite(Config.isFavoriteCountry(dialog.getContext(), item.getRow().getNat())
                        || Config.isFavoriteAthlete(dialog.getContext(), item.getRow().getAthlete().id));
            });
        }
    }
}
