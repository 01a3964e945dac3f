package app.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.overlay.CyraVioData;

import app.feed.adapter.VideoViewModel;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;
import app.ui.kit.base.viewmodel.RecyclerViewModel;

/**
 * View model of a list screen shown by LazyRecyclerStubFragment (the collections list): it builds
 * its adapter once, sets up the list with the subclass's scroll listener and keeps the bound
 * full-screen overlay (binding id 448).
 */
public abstract class BaseListFragment extends RecyclerViewModel<BaseBindingAdapter<TypedItem>> implements VideoViewModel {
    public CyraVioData overlayData = new CyraVioData();
    private BaseBindingAdapter adapter;

    public abstract BaseBindingAdapter createAdapter();

    /** Null: the list gets no scroll listener. */
    public RecyclerView.OnScrollListener createScrollListener() {
        return null;
    }

    public BaseBindingAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    public void updateOverlay(CyraVioData data) {
        overlayData = data;
        notifyPropertyChanged(448);
    }

    @Override
    public CyraVioData getOverlayData() {
        return overlayData;
    }

    /** The overlay's refresh goes through its own ncv refresh listener (set by the subclass). */
    @Override
    public void onOverlayClick(CyraVioData overlayData) {
    }

    @Override
    public void setupRecyclerView(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(getAdapter());
        RecyclerView.OnScrollListener scrollListener = createScrollListener();
        if (scrollListener != null) {
            recycler.addOnScrollListener(scrollListener);
        }
    }
}
