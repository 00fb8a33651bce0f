/*
 * Shows one unit's analysis rows as a list page inside a RaceFragment. After the view model is
 * obtained, load waits for the parent's canLoad signal and for this page to be selected. It then
 * builds the adapter once per view, and loadView asks the view model for the rows of this unit_id.
 * Rows come back through observer, which fills the adapter, plays the fall-down layout animation
 * on the first fill or on an empty result, and scrolls to the top once per request. Tapping a row
 * opens an athlete dialog whose details load asynchronously.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.databinding.DataListBinding;
import com.zallario.biathlon.live.databinding.ItemIntermediateBinding;
import com.zallario.biathlon.live.ui.AdsActivity;
import com.zallario.biathlon.live.ui.adapters.AnalysisListAdapter;
import com.zallario.biathlon.live.util.AthleteDialog;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.IntermediatesViewModel;
import com.zallario.biathlon.live.vo.model.AnalysRow;
import com.zallario.biathlon.live.vo.model.ui.IsAnalysis;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AnalysFragment extends BaseFragment implements PagerFragment, AnalysisListAdapter.RowClickCallback{
    @Inject
    AppExecutors appExecutors;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The adapter exists only once load has run; loadView attaches observer right after that, so
     * observer and the click code can rely on adapter being set.
     */
    AutoClearedValue<DataListBinding> binding;
    AutoClearedValue<AnalysisListAdapter> adapter;
    /**
     * Built once per fragment instance and shared by the list adapter and the athlete dialog.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private IntermediatesViewModel intermediatesViewModel;
    /**
     * The unit to load; it stays 0 when the fragment has no arguments, and getUnitId reports that
     * same value.
     */
    private int unit_id;
    /**
     * True while a fresh request is pending; the first non-empty result scrolls to position 0 and
     * clears it, so later live updates keep the user's scroll position.
     */
    private boolean needToScrollToTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);

        // Starts in the loading state; observer reads this flag to decide whether a non-empty
        // result plays the layout animation, and clears it after the next animation frame.
        binding.get().setIsLoading(true);

        needToScrollToTop = true;

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so each page instance gets its own IntermediatesViewModel and
        // its own current rows.
        intermediatesViewModel = new ViewModelProvider(this, viewModelFactory).get(IntermediatesViewModel.class);

        if (getArguments() != null) {
            // A missing key gives 0, the same result as having no arguments at all.
            unit_id = getArguments().getInt("unit_id", 0);
        }

        load();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void onVisibilityChange(boolean visible){
        if (visible)
        {
            if (binding.get().dataList.getAdapter() == null) {
                onFirstVisible();
            }
        }
    }

    // Sets up the adapter once the parent race fragment allows loading and this page is selected
    private void load() {
        RaceFragment raceFragment = (RaceFragment) getParentFragment();
        if (raceFragment != null){
            // canLoad is observed for the view's lifecycle, so each new true value runs the checks
            // below again; the null-adapter test keeps the setup to a single run per view.
            raceFragment.canLoad().observe(getViewLifecycleOwner(), canLoad -> {
                if (canLoad != null){
                    if (canLoad){
                        // A page that is not selected when canLoad turns true does nothing here;
                        // it loads only on a later emission that arrives while it is selected.
                        if (raceFragment.getSelectedPage() == getID()){
                            if (binding.get().dataList.getAdapter() == null) {
                                AnalysisListAdapter adapter = new AnalysisListAdapter(appExecutors, dataBindingComponent, getContext(), this);
                                this.adapter =  new AutoClearedValue<>(this, adapter);

                                binding.get().dataList.setAdapter(adapter);

                                // With zero change duration and no change animations, replaced
                                // rows redraw in place instead of animating.
                                RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
                                itemAnimator.setChangeDuration(0);

                                if (itemAnimator instanceof SimpleItemAnimator) {
                                    ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
                                }

                                loadView();
                            }

                        }
                    }
                }
            });
        }
    }

    private void loadView(){
        if (binding.get() != null && binding.get().dataList != null) {
            // Rows arrive through this observer, which is tied to the view's lifecycle.
            intermediatesViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
        }

        // Each new request re-arms the scroll to top for its first non-empty result.
        needToScrollToTop = true;

        Bundle bundle = new Bundle();
        bundle.putInt("ID",unit_id);
        intermediatesViewModel.getRowsById(bundle);

    }

    private Observer<List<IsAnalysis>> observer = new Observer<List<IsAnalysis>>() {
        @Override
        public void onChanged(List<IsAnalysis> rows) {


            if (rows != null ) {

                Timber.d("Unit " + unit_id +": " + "Loaded rows for " + unit_id + " and rows size is " + rows.size());
            }
            else {
                Timber.d("Unit " + unit_id +": " + "Loaded rows for " + unit_id + " and rows is null");
            }

            // Null and empty lists are treated the same: both fall to the else branch, which
            // clears the adapter.
            if (rows != null && rows.size() > 0) {

                adapter.get().replace(rows);

                // Only the first fill of this view animates; once isLoading is cleared below,
                // later updates just replace the content.
                if (binding.get().getIsLoading()){
                    runLayoutAnimation(binding.get().dataList);
                }

                if (needToScrollToTop) {


                    // new Handler() binds to the current thread's looper, and observer callbacks
                    // arrive on the main thread, so the scroll runs there 250 ms later; the null
                    // checks inside cover a view destroyed within that delay.
                    Handler handler = new Handler();

                    Runnable r = new Runnable() {
                        public void run() {

                            if (binding.get() != null && binding.get().dataList != null)
                                binding.get().dataList.scrollToPosition(0);
                        }
                    };
                    handler.postDelayed(r, 250);



                    // Cleared at once rather than inside the runnable, so a second result arriving
                    // within the 250 ms does not schedule another scroll.
                    needToScrollToTop = false;
                }




            }
            else {
                // Unlike the non-empty branch, this replays the animation whether or not the page
                // is still loading.
                adapter.get().replace(Collections.emptyList());
                runLayoutAnimation(binding.get().dataList);
            }

            // isLoading is cleared on the next animation frame, after the animation decision
            // above; the binding check covers a view that is gone by then.
            binding.get().dataList.postOnAnimation(() -> {
                if (binding != null && binding.get() != null) {
                    binding.get().setIsLoading(false);
                }
            });
        }
    };

    /**
     * Loads the fall-down layout animation and forces every item to rebind with
     * notifyDataSetChanged. It then schedules the animation for the next layout pass, so it covers
     * all visible rows; the list must already have an adapter.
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
    protected void UpdateFragment(Bundle data){
        super.UpdateFragment(data);
    }

    @Override
    public void onElementClick(ItemIntermediateBinding view, AnalysRow row)
    {
        // National-team rows, and rows whose athlete id is 0 or negative, open nothing.
        if (!row.getAthlete().is_nat_team && row.getAthlete().id > 0)
        {
            Timber.d("Row Clicked:" + row.getAthlete());
            AthleteDialog athleteDialog = new AthleteDialog(row.getAthlete());
            if (getContext() != null) {
                MaterialDialog dialog = athleteDialog.showDialog(getContext());


                // The ad view is hidden while the dialog is showing and shown again in its dismiss
                // listener.
                if (getActivity() != null && getActivity() instanceof AdsActivity)
                    ((AdsActivity) getActivity()).hideAdView();

                // The details arrive later; if the dialog has been dismissed by then, they are
                // dropped.
                intermediatesViewModel.getAthleteInfoObj(row.getAthlete().id, athleteInfo -> {
                    if (dialog.isShowing()) {
                        athleteDialog.onLoadInfo(appExecutors, dialog, dataBindingComponent, athleteInfo);
                    }
                });

                // On dismiss, the holder's favorite flag is recomputed from Config, using both its
                // country and its athlete id.
                dialog.setOnDismissListener(dialogInterface -> {

                    if (getActivity() != null && getActivity() instanceof AdsActivity)
                        ((AdsActivity) getActivity()).showAdView();

                    // set favorite, for the row this holder shows by now
                    view.setIsFavorite(Config.isFavoriteCountry(dialog.getContext(), view.getIntermediate().getNat()) || Config.isFavoriteAthlete(dialog.getContext(), view.getIntermediate().getAthlete().id));

                });
            }


        }
    }

    @Override
    public int getUnitId(){
        return unit_id;
    }
}
