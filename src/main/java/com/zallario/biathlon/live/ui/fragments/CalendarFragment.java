/*
 * Shows the race calendar of one cup and season as a list of events, and opens EventActivity for a
 * tapped event. The cup comes from a fragment-level live value, which is seeded from
 * CupViewModel's current cup and can be changed through setCupForCalendar. The season comes from
 * CupViewModel's shared current season. loadView chains three observers (cup, then season, then
 * events), and each event list replaces the adapter content. load runs straight from
 * onActivityCreated without waiting for any other signal.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.databinding.DataListBinding;
import com.zallario.biathlon.live.ui.EventActivity;
import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.ui.adapters.EventsListAdapter;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.EventsViewModel;
import com.zallario.biathlon.live.vo.model.Event;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CalendarFragment extends BaseFragment implements EventsListAdapter.RowClickCallback {
    @Inject
    AppExecutors appExecutors;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AutoClearedValue<DataListBinding> binding;
    AutoClearedValue<EventsListAdapter> adapter;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private EventsViewModel eventsViewModel;
    /**
     * The cup this fragment shows; it outlives the view, so a cup set through setCupForCalendar is
     * kept when the view is recreated.
     */
    private final MutableLiveData<Integer> currentCup = new MutableLiveData<>();
    /**
     * The event list currently observed; it is kept so its observers can be removed before the
     * list for a new cup or season is observed.
     */
    private LiveData<List<Event>> liveEvents;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        binding.get().setIsLoading(true);

        // Seeds the cup only once; an existing value, including one set through setCupForCalendar,
        // is not overwritten by the global current cup.
        if (currentCup.getValue() == null) {
            currentCup.setValue(CupViewModel.getCurrentCup().getValue());
        }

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

    /**
     * setValue must be called on the main thread; while the view observes currentCup, a new cup
     * triggers a fresh season and event lookup.
     */
    public void setCupForCalendar(Integer cup_id) {
        currentCup.setValue(cup_id);
    }

    private void load(){
        // The null-adapter check makes the setup run at most once per view.
        if (binding.get().dataList.getAdapter() == null) {
            EventsListAdapter adapter = new EventsListAdapter(appExecutors, dataBindingComponent, getContext(), this);
            this.adapter =  new AutoClearedValue<>(this, adapter);

            binding.get().dataList.setAdapter(adapter);

            // With zero change duration and no change animations, replaced rows redraw in place.
            RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
            itemAnimator.setChangeDuration(0);

            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
            }

            loadView();
        }
    }

    private void loadView(){
        Timber.d("loadView called");
        
        // Each cup value replaces this view's season observer, and each season replaces its events
        // observer, so only the current cup and season are observed, for as long as the view lives.
        currentCup.observe(getViewLifecycleOwner(), cup_id -> {
            // The title is set only in split view; a cup other than the two known states gets an
            // empty title.
            if (Config.isSplitView(getContext())){
                String cupTitle = "";
                if (cup_id != null) {
                    if (cup_id == MainActivity.STATE_WC) {
                        cupTitle = getResources().getString(R.string.CUP_1);
                    } else if (cup_id == MainActivity.STATE_IBU) {
                        cupTitle = getResources().getString(R.string.CUP_2);
                    }
                }

                // hasTitle is only ever switched on here; an empty title leaves it at whatever
                // value it had before.
                if (!cupTitle.isEmpty())
                    binding.get().setHasTitle(true);

                binding.get().setDataTitle(cupTitle);
            }

            // removeObservers drops only the observers this view owns on the shared season value,
            // so observers owned by other screens stay.
            CupViewModel.getCurrentSeason().removeObservers(getViewLifecycleOwner());
            CupViewModel.getCurrentSeason().observe(getViewLifecycleOwner(), season -> {
                // Nothing loads until both cup and season are non-null; a null cup or season
                // leaves the previous events on screen.
                if (cup_id != null
                        && season != null) {
                    if (liveEvents != null) {
                        liveEvents.removeObservers(getViewLifecycleOwner());
                    }
                    liveEvents = eventsViewModel.getEventsByCupAndSeason(cup_id, season.id);
                    liveEvents.observe(getViewLifecycleOwner(), events -> {
                        if (events != null && events.size() > 0) {
                            adapter.get().replace(events);

                            // Only the first fill while loading animates; an empty or null result
                            // clears the list and always animates.
                            if (binding.get().getIsLoading()){
                                runLayoutAnimation(binding.get().dataList);
                            }

                        }
                        else {
                            adapter.get().replace(Collections.emptyList());
                            runLayoutAnimation(binding.get().dataList);
                        }

                        // Cleared after the next animation frame; the binding check covers a view
                        // destroyed before the frame runs.
                        binding.get().dataList.postOnAnimation(() -> {
                            if (binding != null && binding.get() != null)
                                binding.get().setIsLoading(false);
                        });
                    });

                }
            });
        });
    }

    /**
     * Forces every item to rebind so the scheduled fall-down animation covers all visible rows; it
     * needs the adapter that load has set.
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
    public void onElementClick(Event event)
    {
        Timber.d("Row Clicked:" + event.id);
        // The event is stored in CupViewModel before EventActivity starts; EventFragment reads it
        // through getCurrentEvent, because the intent carries no extras.
        CupViewModel.setCurrentEvent(event);
        startActivity(new Intent(getActivity(), EventActivity.class));
    }
}
