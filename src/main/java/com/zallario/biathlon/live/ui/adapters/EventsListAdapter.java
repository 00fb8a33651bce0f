/*
 * Shows a flat list of Event items in one layout and passes a tapped event to the
 * RowClickCallback. The binding and its click listener are created once per view, and bind only
 * swaps the event it shows, so the listener acts on whichever event is bound at click time.
 * Identity uses Event.equals and content uses Event.isEqualTo.
 */
package com.zallario.biathlon.live.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.databinding.ItemEventBinding;
import com.zallario.biathlon.live.vo.model.Event;

public class EventsListAdapter extends DataBoundListAdapter<Event,
        ItemEventBinding> {
    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null; the click listener checks it before calling.
     */
    private final RowClickCallback rowClickCallback;

    private final LayoutInflater inflater;

    public EventsListAdapter(AppExecutors appExecutors,
                                  DataBindingComponent dataBindingComponent,
                                  Context ctx,
                                  RowClickCallback rowClickCallback) {
        super(appExecutors);
        this.dataBindingComponent = dataBindingComponent;
        inflater = LayoutInflater.from(ctx);
        this.rowClickCallback = rowClickCallback;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        final ItemEventBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_event, parent, false,
                dataBindingComponent);
        // A click before any event is bound, or with no callback, does nothing.
        binding.getRoot().setOnClickListener(v -> {
            Event obj = binding.getEvent();
            if (obj != null && rowClickCallback != null) {
                rowClickCallback.onElementClick(obj);
            }
        });
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, Event newItem, int p) {
        ItemEventBinding b = (ItemEventBinding) binding;
        b.setEvent(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Event oldItem, Event newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Event oldItem, Event newItem) {
        return oldItem.isEqualTo(newItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type value; createBinding ignores it and always inflates
        // the same layout.
        return position;
    }

    public interface RowClickCallback {
        void onElementClick(Event vo);
    }
}
