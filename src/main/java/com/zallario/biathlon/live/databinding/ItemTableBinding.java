/*
 * Declares the gender and name text views and the Table variable of the item_table layout, and
 * offers static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin
 * casts the binding the library creates for R.layout.item_table.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.Table;

public abstract class ItemTableBinding extends ViewDataBinding {

    @NonNull
    public final TextView gender;
    @NonNull
    public final TextView name;
    /**
     * Changed only through setTable in a subclass; getTable returns whatever value was stored
     * there, null included.
     */
    @Bindable
    protected Table mTable;
    protected ItemTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gender, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gender = gender;
        this.name = name;
    }
    public abstract void setTable(@Nullable Table table);
    @Nullable
    public Table getTable() {
        return mTable;
    }
    @NonNull
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_table, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the root comes back detached and gets
        // no layout params from a container.
        return (ItemTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_table, null, false, bindingComponent);
    }
    public static ItemTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding the library returns for an existing view of the item_table layout.
        return (ItemTableBinding)bind(bindingComponent, view, R.layout.item_table);
    }
}
