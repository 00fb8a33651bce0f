/*
 * Shows a race's units as pages of a NewViewPager and tells the host activity whether to show the
 * calendar. onActivityCreated gets a UnitViewModel and reads the auto-scroll setting. loadView
 * then wires an IntermediatesPageAdapter and observes the view model's units and CupViewModel's
 * current race. When a race with a new id arrives, the pager is reset to an empty adapter, the
 * status checker restarts and units are requested by race id. Those units reach the observer,
 * which fills the pages and rebuilds the page listener. canLoad tells outside code whether the
 * pager is idle, and statusChecker polls every 2 s.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.databinding.ContentFragmentBinding;
import com.zallario.biathlon.live.ui.EventActivity;
import com.zallario.biathlon.live.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.biathlon.live.ui.views.NewViewPager;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.UnitViewModel;
import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RaceFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Polling period of the status checker: 2000 ms, used both for the first check and for each
     * repost.
     */
    private static final int executeInterval = 1000*2;
    private UnitViewModel unitViewModel;
    private IntermediatesPageAdapter pageAdapter;
    private NewViewPager viewPager;
    AutoClearedValue<ContentFragmentBinding> binding;
    /**
     * Read from Config once in onActivityCreated; it decides whether a new unit list jumps to the
     * end.
     */
    private boolean isAutoScrollToTheEnd = false;
    /**
     * For a non-empty list, fills the pages, sets the title from the current page and swaps in a
     * fresh page listener. After 50 ms it either jumps to the end or resets selectedPage, and then
     * sets the round count. An empty or null list only shows NO_DATA as the title.
     */
    private Observer<List<Unit>> observer = new Observer<List<Unit>>() {
        @Override
        public void onChanged(@Nullable List<Unit> rows) {
            if (rows != null && rows.size() > 0) {
                pageAdapter.setNewUnits(rows);
                binding.get().setRoundName(pageAdapter.getPageTitle(viewPager.getCurrentItem()).toString());
                // The offscreen limit equals the page count, so all pages stay created; for
                // example, 5 units keep all 5 page fragments alive.
                viewPager.setOffscreenPageLimit(pageAdapter.getCount());
                // Replaces the listener added for the previous rows, so one listener follows the
                // pager.
                viewPager.removeOnPageChangeListener(pageChangeListener);
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Tracks the leftmost visible page while dragging, so getSelectedPage
                        // follows the swipe before onPageSelected fires.
                        if(selectedPage!=position)
                            selectedPage = position;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if(selectedPage!=position)
                            selectedPage = position;
                        if(binding!=null && binding.get()!=null) {
                            binding.get().setCurrentPosition(position);
                            binding.get().setMaxRounds(pageAdapter.getCount());
                            binding.get().setRoundName(pageAdapter.getPageTitle(position).toString());
                        }
                        // Tells the page adapter which page became current, as "PageSelected" true
                        // and "ID" set to the position.
                        Bundle args = new Bundle();
                        args.putBoolean("PageSelected", true);
                        args.putInt("ID", position);
                        pageAdapter.update(args);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Any drag or settle sets canLoad to false and drops the children's layer
                        // type; only the idle state sets it back to true.
                        if (state != ViewPager.SCROLL_STATE_IDLE) {
                            canLoad.setValue(false);
                            int childCount = viewPager.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = viewPager.getChildAt(i);
                                child.setLayerType(View.LAYER_TYPE_NONE, null);
                            }
                        } else {
                            canLoad.setValue(true);
                        }
                    }
                };
                viewPager.addOnPageChangeListener(pageChangeListener);

                new Handler().postDelayed(() -> {
                    // Jumps only when auto-scroll is on and the current race has status_id 3. The
                    // page given is getCount(); with 4 pages that is 4. Otherwise the pager item
                    // is left as it is and only selectedPage is reset to 0.
                    if(isAutoScrollToTheEnd && currentRace.status_id == 3 && binding.get()!=null) {
                        binding.get().setCurrentPosition(pageAdapter.getCount());
                        viewPager.setCurrentItem(pageAdapter.getCount());
                        canLoad.setValue(true);
                    }
                    else
                    {
                        selectedPage = 0;
                        canLoad.setValue(true);
                    }
                    if(binding.get()!=null) {
                        binding.get().setMaxRounds(pageAdapter.getCount());
                    }
                },50);
            } else
                binding.get().setRoundName(getString(R.string.NO_DATA));
        }
    };
    /**
     * Rebuilt on every non-empty unit list; the previous one is removed first.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Set by the race observer; it is compared by id to spot a new race.
     */
    private Race currentRace;
    /**
     * Written by the page listener and the 50 ms callback, and read through getSelectedPage.
     */
    private int selectedPage;
    /**
     * Created with the fragment on the constructing thread's looper. The status checker runs and
     * reposts on it.
     */
    private Handler handler = new Handler();
    /**
     * Reposts itself every 2 s until the fragment is destroyed. Polling stops for good if no race
     * is set. Example: a 15:00 start shows the calendar until 14:50, then hides it.
     */
    private Runnable statusChecker = new Runnable() {
        @Override
        public void run() {
            if (currentRace == null)
                return;
            // Calendar stays shown until ten minutes before the start
            boolean showCalendar = currentRace.start_date.getTime() - 10 * 60 * 1000L > System.currentTimeMillis();
            onRaceStatusChanged(showCalendar);
            handler.postDelayed(this, executeInterval);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContentFragmentBinding contentFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.content_fragment, container, false);
        binding = new AutoClearedValue<>(this, contentFragmentBinding);
        return contentFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        unitViewModel = new ViewModelProvider(this, viewModelFactory).get(UnitViewModel.class);
        // Read once here, so a setting change takes effect when the fragment is next created.
        isAutoScrollToTheEnd = Config.isAutoScrollToTheEnd(getContext());
        loadView();
    }

    /**
     * Holds no value until the first unit list or scroll state sets it, so observers get nothing
     * before then.
     */
    private final MutableLiveData<Boolean> canLoad = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData; only this fragment writes it.
     */
    public LiveData<Boolean> canLoad() {
        return canLoad;
    }

    public int getSelectedPage()
    {
        return selectedPage;
    }

    /**
     * Resets the pager to an empty adapter at page 0 and asks again for the units of currentRace.
     * It needs a race to have arrived first, and unlike a race change it leaves the status checker
     * running as it is.
     */
    public void refreshTitles()
    {
        binding.get().setCurrentPosition(0);
        viewPager.setCurrentItem(0);
        pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
        pageAdapter.setNewUnits(new ArrayList<>());
        binding.get().setPagerAdapter(pageAdapter);
        binding.get().setCurrentPosition(0);
        binding.get().setMaxRounds(0);
        binding.get().setRoundName("");
        Bundle args = new Bundle();
        args.putInt("ID", currentRace.id);
        unitViewModel.getRowsById(args);
    }

    /**
     * Wires the pager and its adapter before any observer is added, so the first unit list finds
     * both in place.
     */
    private void loadView()
    {
        viewPager = binding.get().container;
        pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
        binding.get().setPagerAdapter(pageAdapter);
        binding.get().setViewPager(viewPager);
        viewPager.postInitViewPager();
        unitViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
        CupViewModel.getCurrentRace().observe(getViewLifecycleOwner(), race -> {
            if(race!=null)
            {
                // A race with the id already shown is ignored, so a second delivery of the same
                // race does not wipe the pages.
                if(currentRace==null || currentRace.id!=race.id) {
                    // Restarting first makes the first status check run 2 s after a race change,
                    // for the new race.
                    resetRaceStatusChecker();
                    this.currentRace = race;
                    binding.get().setCurrentPosition(0);
                    viewPager.setCurrentItem(0);
                    pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
                    pageAdapter.setNewUnits(new ArrayList<>());
                    binding.get().setPagerAdapter(pageAdapter);
                    binding.get().setCurrentPosition(0);
                    binding.get().setMaxRounds(0);
                    binding.get().setRoundName("");
                    Bundle args = new Bundle();
                    args.putInt("ID", this.currentRace.id);
                    unitViewModel.getRowsById(args);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checker's chain ends with the fragment.
        handler.removeCallbacks(statusChecker);
    }

    /**
     * Removing before posting keeps a single chain of the checker running.
     */
    private void resetRaceStatusChecker() {
        handler.removeCallbacks(statusChecker);
        handler.postDelayed(statusChecker, executeInterval);
    }

    /**
     * Forwards only while the fragment is visible and hosted by an EventActivity. The checker
     * keeps reposting either way.
     */
    private void onRaceStatusChanged(boolean showCalendar) {
        if (!isVisible())
            return;
        if (getActivity() != null && getActivity() instanceof EventActivity)
            ((EventActivity) getActivity()).onRaceStatusChange(showCalendar);
    }

    @Override
    protected void UpdateFragment(Bundle args)
    {
        super.UpdateFragment(args);
    }
}
