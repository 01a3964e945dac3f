/*
 * Prepares a recycler view for a view model. setupRecyclerView builds a linear layout manager,
 * applies any saved layout state once, and attaches the adapter from getAdapter. It also adds a
 * scroll listener when createItemDecoration returns one. The overlay data starts with fixed type
 * settings and can be replaced, which sends a change notice. onDestroy drops the adapter, so the
 * next getAdapter builds a new one.
 */
package app.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.android.overlay.CyraVioData;

import app.feed.adapter.VideoViewModel;
import app.recyclerview.core.BaseBindingAdapter;

/**
 * Recycler view model with a full-screen overlay (loading / no-content) and one adapter, made
 * once by createAdapterForView and handed out by getAdapter.
 */
public abstract class RvViewModel extends RecyclerViewViewModel<BaseBindingAdapter> implements VideoViewModel {
    public BaseBindingAdapter adapter;
    public CyraVioData overlayData = new CyraVioData();

    public RvViewModel() {
        overlayData.setOverlayType(0);
        overlayData.setSizeType(1);
        overlayData.setProgressBarType(1);
    }

    public BaseBindingAdapter createAdapterForView() {
        return createAdapter();
    }

    public BaseBindingAdapter getAdapter() {
        // The adapter is made only on the first call, or on the first call after onDestroy has
        // cleared it.
        if (adapter == null) {
            adapter = createAdapterForView();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return null;
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        layoutManager = createLayoutManager(recyclerView.getContext());
        // The saved state is cleared once applied, so a later setup with another recycler view
        // does not restore it again.
        if (savedLayoutState != null) {
            layoutManager.onRestoreInstanceState(savedLayoutState);
            savedLayoutState = null;
        }
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.OnScrollListener scrollListener = createItemDecoration();
        // The default createItemDecoration returns null, which adds no listener; a subclass can
        // override it to return one.
        if (scrollListener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public CyraVioData getOverlayData() {
        return overlayData;
    }

    /**
     * Fires a change even for the same instance, so in-place edits of overlayData reach bindings.
     */
    public void setOverlayData(CyraVioData overlayData) {
        this.overlayData = overlayData;
        notifyPropertyChanged(448);
    }

    @Override
    public void onOverlayClick(CyraVioData overlayData) {
    }

    @Override
    public void onDestroy() {
        // Only the adapter is dropped; overlayData keeps its last value.
        adapter = null;
    }
}
