/*
 * Lists the races of the event stored in CupViewModel and, when a race is tapped, asks the hosting
 * EventActivity to switch to that race's tab. load builds the adapter once per view, and loadView
 * observes the current event. For each non-null event it swaps the observed race list for that
 * event's races. Each race list replaces the adapter content, with the fall-down animation on the
 * first fill or when a null list arrives.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.databinding.DataListBinding;
import com.zallario.biathlon.live.ui.EventActivity;
import com.zallario.biathlon.live.ui.adapters.RacesListAdapter;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.EventsViewModel;
import com.zallario.biathlon.live.vo.model.Race;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EventFragment extends BaseFragment implements RacesListAdapter.RowClickCallback {
    @Inject
    AppExecutors appExecutors;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AutoClearedValue<DataListBinding> binding;
    AutoClearedValue<RacesListAdapter> adapter;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private EventsViewModel eventsViewModel;
    /**
     * The race list currently observed; it is kept so its observers can be removed when the event
     * changes.
     */
    private LiveData<List<Race>> liveRaces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // The loading flag decides whether the first fill animates, and it is cleared after each
        // list that arrives.
        binding.get().setIsLoading(true);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        eventsViewModel = new ViewModelProvider(this, viewModelFactory).get(EventsViewModel.class);
        load();
    }

    @Override
    protected void onFirstVisible(){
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

    private void load(){
        // Setup runs at most once per view; the item animator keeps its defaults here, so changed
        // rows still use change animations.
        if (binding.get().dataList.getAdapter() == null) {
            RacesListAdapter adapter = new RacesListAdapter(appExecutors, dataBindingComponent, getContext(), this);
            this.adapter =  new AutoClearedValue<>(this, adapter);

            binding.get().dataList.setAdapter(adapter);

            loadView();
        }
    }

    private void loadView(){
        // Reloads whenever the stored event changes, observing that event's races only, for as long
        // as the view lives. A null event leaves the list untouched and the loading flag set.
        CupViewModel.getCurrentEvent().observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                // Drops this view's observers on the previous event's races, so only the new
                // event's list feeds the adapter.
                if (liveRaces != null) {
                    liveRaces.removeObservers(getViewLifecycleOwner());
                }
                liveRaces = eventsViewModel.getRaces(event.id);
                liveRaces.observe(getViewLifecycleOwner(), races -> {
                    // Any non-null list, even an empty one, is taken as it is; only null falls to
                    // the else branch, which clears the list and always animates.
                    if (races != null){
                        adapter.get().replace(races);
                        if (binding.get().getIsLoading()){
                            runLayoutAnimation(binding.get().dataList);
                        }
                    }
                    else {
                        adapter.get().replace(Collections.emptyList());
                        runLayoutAnimation(binding.get().dataList);
                    }



                    // isLoading is cleared after the next animation frame; the check covers a view
                    // destroyed before then.
                    binding.get().dataList.postOnAnimation(() -> {
                        if (binding != null && binding.get() != null)
                            binding.get().setIsLoading(false);
                    });

                });
            }
        });
    }

    /**
     * Forces every item to rebind so the scheduled fall-down animation covers all visible rows; it
     * needs the adapter set in load.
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
    public void onElementClick(Race race)
    {
        Timber.d("Row Clicked:" + race.id);

        // The cast requires the fragment to be hosted by EventActivity, since any other host
        // throws ClassCastException; a detached fragment gets null and does nothing.
        EventActivity eventActivity = (EventActivity) getActivity();
        if (eventActivity != null) {
            // The interstitial check runs before the switch to the tab for this race id.
            eventActivity.checkShowingInterstitialAd();
            eventActivity.selectTab(race.id);

        }
    }
}
