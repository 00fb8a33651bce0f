/*
 * Shows the rows of one standings table in a list and opens an athlete dialog when a row is
 * tapped. The rows arrive through the view model's current-rows data, which the observer pushes
 * into the adapter. loadView watches the shared current table and asks the view model for a
 * table's rows only when its id changes. needToScrollToTop links the two steps, so the first list
 * delivered after a new view or a table switch scrolls back to the top. After each delivery the
 * loading flag is cleared on the next animation frame.
 */
package com.zallario.biathlon.live.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.databinding.DataListBinding;
import com.zallario.biathlon.live.databinding.ItemTableRowBinding;
import com.zallario.biathlon.live.ui.AdsActivity;
import com.zallario.biathlon.live.ui.adapters.TableRowAdapter;
import com.zallario.biathlon.live.util.AthleteDialog;
import com.zallario.biathlon.live.util.AutoClearedValue;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.TableRowViewModel;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;
import com.zallario.biathlon.live.vo.model.TableRowRow;
import com.zallario.biathlon.live.vo.model.ui.IsTableRow;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TableFragment extends BaseFragment implements TableRowAdapter.RowClickCallback {

    /**
     * Both wrappers are tied to this fragment, and get() can be null once the view is gone, which
     * is why callbacks that run later check it before use.
     */
    AutoClearedValue<DataListBinding> binding;
    AutoClearedValue<TableRowAdapter> adapter;

    @Inject
    AppExecutors appExecutors;
    /**
     * Built when the fragment is constructed and shared by the row adapter and the athlete dialog.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private TableRowViewModel tableRowViewModel;


    /**
     * Set for each new view and on each table switch; only the next non-empty row list uses it,
     * and then it is reset.
     */
    private boolean needToScrollToTop;
    /**
     * Id of the table whose rows were last requested. It starts at 0, so a first table with id 0
     * matches it and triggers no request.
     */
    private int currentTable;

    /**
     * A non-empty list replaces the adapter contents; a null or empty list clears them and always
     * runs the layout animation.
     */
    private Observer<List<IsTableRow>> observer = new Observer<List<IsTableRow>>() {
        @Override
        public void onChanged(@Nullable List<IsTableRow> rows) {
            if (rows != null && rows.size() > 0) {
                adapter.get().replace(rows);
                // The loading flag is only still set on the first delivery after the view was
                // created, so later updates swap the rows without the fall-down animation.
                if (binding.get().getIsLoading()) {
                    runLayoutAnimation(binding.get().dataList);
                }
                if (needToScrollToTop) {
                    // Runs 250 ms later and checks the binding again, because the view may be
                    // destroyed by then. The flag is cleared right away, so later updates to the
                    // same table keep the user's scroll position.
                    new Handler().postDelayed(() -> {
                        if (binding.get() != null && binding.get().dataList != null) {
                            binding.get().dataList.scrollToPosition(0);
                        }
                    }, 250);
                    needToScrollToTop = false;
                }
            } else {
                adapter.get().replace(Collections.emptyList());
                runLayoutAnimation(binding.get().dataList);
            }
            // Deferred to the next animation frame and skipped if the view has been cleared in the
            // meantime.
            binding.get().dataList.postOnAnimation(() -> {
                if (binding != null && binding.get() != null) {
                    binding.get().setIsLoading(false);
                }
            });


        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The loading flag stays set until the first
        // data arrives, and every new view starts with a pending scroll to the top.
        final DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.setIsLoading(true);
        needToScrollToTop = true;
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. load(true) postpones the start of observation
        // by 150 ms.
        tableRowViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(TableRowViewModel.class);

        load(true);

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void onVisibilityChange(boolean isVisible) {
        // Acts only when the fragment becomes visible before any adapter has been installed on
        // this view.
        if (isVisible && binding.get().dataList.getAdapter() == null) {
            onFirstVisible();
        }
    }

    /**
     * The adapter check makes repeated calls on the same view do nothing. Otherwise it installs a
     * fresh adapter and starts observing, either at once or after 150 ms when delay is true.
     */
    private void load(boolean delay) {
        if (binding.get().dataList.getAdapter() == null) {
            final TableRowAdapter rowAdapter = new TableRowAdapter(appExecutors, dataBindingComponent, getContext(), this);
            adapter = new AutoClearedValue<>(this, rowAdapter);
            binding.get().dataList.setAdapter(rowAdapter);
            RecyclerView.ItemAnimator animator = binding.get().dataList.getItemAnimator();
            // With a zero change duration and change animations off, rows updated in place are
            // redrawn without the default cross-fade.
            animator.setChangeDuration(0);
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            if (delay) {
                new Handler().postDelayed(this::loadView, 150);
            } else {
                loadView();
            }
        }
    }

    private void loadView() {
        // The view may be gone by the time the delayed load runs; then there is nothing to observe.
        if (binding.get() == null)
            return;

        // Both observers use the view's lifecycle owner, so they stop when the view is destroyed
        // and are added again by the next view's load.
        tableRowViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);

        // The current table is read from a static holder on CupViewModel. For example, receiving
        // table 3, then 3 again, then 5 requests rows for 3 and then for 5. Each request sets the
        // scroll flag, and its rows arrive through the current-rows observer.
        CupViewModel.getCurrentTable().observe(getViewLifecycleOwner(), table -> {
            if (table != null && currentTable != table.id) {
                currentTable = table.id;
                needToScrollToTop = true;
                Bundle bundle = new Bundle();
                bundle.putInt("ID", currentTable);
                tableRowViewModel.getRowsById(bundle);
            }
        });
    }

    /**
     * Loads the fall-down animation, rebinds every row through notifyDataSetChanged, and schedules
     * the animation to play on the next layout pass.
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
    public void onElementClick(ItemTableRowBinding item, TableRowRow row) {
        if (!row.getAthlete().is_nat_team && row.getAthlete().id > 0) {
            Timber.d("Row Clicked:" + row.getAthlete());
            AthleteDialog athleteDialog = new AthleteDialog(row.getAthlete());
            if (getContext() != null) {

                final MaterialDialog dialog = athleteDialog.showDialog(getContext());

                // If the host is an AdsActivity, its ad view is hidden while the dialog is open
                // and shown again in the dismiss listener.
                if (getActivity() != null && getActivity() instanceof AdsActivity) {
                    ((AdsActivity) getActivity()).hideAdView();
                }
                tableRowViewModel.getAthleteInfoObj(row.getAthlete().id, (AthleteInfoObj athleteInfo) -> {
                    if (dialog.isShowing()) {
                        athleteDialog.onLoadInfo(appExecutors, dialog, dataBindingComponent, athleteInfo);
                    }
                });
                dialog.setOnDismissListener((DialogInterface di) -> {
                    if (getActivity() != null && getActivity() instanceof AdsActivity) {
                        ((AdsActivity) getActivity()).showAdView();
                    }
                    // The favourite state is re-read on dismiss, so the row this holder shows by
                    // now reflects any change made while the dialog was open.
                    item.setIsFavorite(Config.isFavoriteCountry(dialog.getContext(), item.getRow().getNat())
                            || Config.isFavoriteAthlete(dialog.getContext(), item.getRow().getAthlete().id));
                });

            }
        }
    }

}
