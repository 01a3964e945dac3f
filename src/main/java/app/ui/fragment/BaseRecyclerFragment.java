package app.ui.fragment;

import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.android.overlay.CyraVioData;

import app.feed.adapter.VideoViewModel;
import app.recyclerview.core.BaseBindingAdapter;

/**
 * View model of a recycler screen (the hygiene page): the list set up by RecyclerViewViewModel from
 * the subclass's adapter, layout manager and scroll listener, and the bound full-screen overlay
 * (binding id 448).
 */
public abstract class BaseRecyclerFragment extends RecyclerViewViewModel<BaseBindingAdapter> implements VideoViewModel {
    public CyraVioData overlayData = new CyraVioData();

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
}
