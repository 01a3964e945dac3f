/*
 * A RecyclerView, typed by its item kind, whose setters push a list into an attached
 * ListAdapterBase and swap item decorations.
 */
package com.library.zomato.ordering.crystal.v4.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.list.ListAdapterBase;

import java.util.ArrayList;

public class BindableRecyclerView<T extends ListAdapterBase.AdapterItem> extends RecyclerView {

    public BindableRecyclerView(Context context) {
        super(context);
    }

    public BindableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * An adapter must already be set, for example through setBetterAdapter, because the result of
     * getAdapter is cast and used directly.
     */
    public void setList(ArrayList<T> list) {
        ListAdapterBase adapter = (ListAdapterBase) getAdapter();
        adapter.submitList(list);
    }

    public void setBetterAdapter(ListAdapterBase<T> adapter) {
        setAdapter(adapter);
    }

    /**
     * Removing index 0 first stops repeated calls from stacking decorations, as long as this
     * method is the only one adding them.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }

        addItemDecoration(decoration);
    }

}
