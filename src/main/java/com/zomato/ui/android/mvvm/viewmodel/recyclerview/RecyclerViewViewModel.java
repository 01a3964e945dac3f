/*
 * View-model base for a recycler list: setupRecyclerView asks the subclass for a layout manager,
 * adapter and optional scroll listener and installs them, while a nested state class carries the
 * layout manager's saved state across recreation. A view model rebuilt from a
 * RecyclerViewViewModelState holds that state until the next setup applies it.
 */
package com.zomato.ui.android.mvvm.viewmodel.recyclerview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.utils.rv.ViewModel;

import app.recyclerview.list.RecyclerViewSetup;

public abstract class RecyclerViewViewModel<T extends RecyclerView.Adapter> extends ViewModel implements RecyclerViewSetup {
    public RecyclerView.LayoutManager layoutManager;
    public Parcelable savedLayoutState;

    public RecyclerViewViewModel() {
    }

    public abstract T createAdapter();

    public abstract RecyclerView.OnScrollListener createItemDecoration();

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // A fresh layout manager is made on each setup and stored, so the state class can later
        // snapshot it.
        layoutManager = createLayoutManager(recyclerView.getContext());
        // Restore the saved layout state once, then drop it
        if (savedLayoutState != null) {
            layoutManager.onRestoreInstanceState(savedLayoutState);
            savedLayoutState = null;
        }
        recyclerView.setAdapter(createAdapter());
        recyclerView.setLayoutManager(layoutManager);
        // createItemDecoration returns a scroll listener, not a decoration; nothing is added when
        // it returns null.
        if (createItemDecoration() != null) {
            recyclerView.addOnScrollListener(createItemDecoration());
        }
    }

    public abstract <LM extends RecyclerView.LayoutManager> LM createLayoutManager(Context context);

    public RecyclerViewViewModel(ViewModel.State savedState) {
        super(savedState);
        // Any other State subclass is accepted but leaves savedLayoutState null, so setup starts
        // with a fresh layout.
        if (savedState instanceof RecyclerViewViewModelState) {
            RecyclerViewViewModelState savedState1 = (RecyclerViewViewModelState) savedState;
            savedLayoutState = savedState1.layoutState;
        }
    }

    public static class RecyclerViewViewModelState extends ViewModel.State {
        public Parcelable layoutState;

        public RecyclerViewViewModelState(RecyclerViewViewModel viewModel) {
            RecyclerView.LayoutManager lm = viewModel.layoutManager;
            // Before setupRecyclerView has run there is no layout manager, so layoutState stays
            // null.
            if (lm == null) {
                return;
            }
            layoutState = lm.onSaveInstanceState();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(layoutState, flags);
        }

        public RecyclerViewViewModelState(Parcel in) {
            super(in);
            layoutState = in.readParcelable(RecyclerView.LayoutManager.class.getClassLoader());
        }

    }
}
