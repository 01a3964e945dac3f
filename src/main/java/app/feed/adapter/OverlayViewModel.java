/*
 * Recycler-view model base that manages two overlays: a full-screen one held in overlayData and
 * published as a bindable property, and a bottom one kept as the adapter's last row. Subclasses
 * supply the adapter through buildAdapter, which createAdapter calls once and caches. Overlay type
 * 0 is what clearOverlay restores; the ncv methods set 1 together with an ncv type, and the
 * progress methods set 2. onDestroy drops the adapter and both overlay objects, so the show and
 * clear methods throw NullPointerException after it.
 */
package app.feed.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.android.overlay.CyraVioData;

import app.resources3.ResourceUtils;
import app.lib.ui.android.ColorIds;
import app.recyclerview.core.BaseBindingAdapter;
import app.ui.rv.adapter.BaseListAdapter;
import app.callbacks3.ClickListener;

public abstract class OverlayViewModel<ADAPTER_TYPE extends BaseBindingAdapter> extends RecyclerViewViewModel<ADAPTER_TYPE> implements VideoViewModel {
    public ADAPTER_TYPE adapter;
    public CyraVioData bottomOverlayData;
    public CyraVioData overlayData = new CyraVioData();

    public OverlayViewModel() {
        // Starts in type 0, the state clearOverlay returns to, on a white background.
        this.overlayData.setOverlayType(0);
        this.overlayData.setSizeType(1);
        this.overlayData.setProgressBarType(1);
        this.overlayData.setBackgroundColor(ResourceUtils.getColorById(ColorIds.color_white));
        // Clicks on the overlay are forwarded to onOverlayClick, which does nothing here until a
        // subclass overrides it.
        this.overlayData.setNcvRefreshClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                OverlayViewModel.this.onOverlayClick(OverlayViewModel.this.overlayData);
            }
        });
        setOverlayData(this.overlayData);
        this.bottomOverlayData = new CyraVioData();
        this.bottomOverlayData.setSizeType(2);
        this.bottomOverlayData.setProgressBarType(0);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public CyraVioData getOverlayData() {
        return this.overlayData;
    }

    /**
     * Keeps at most one overlay row at the end of the list. If the last item is already a
     * CyraVioData it is replaced; otherwise the row is appended. With 5 items and a trailing
     * overlay this calls setItemAt(4, ...); without one it calls insertAt(..., 5).
     */
    public final void insertOverlayItem(CyraVioData cyraVioData) {
        BaseListAdapter createAdapter = createAdapter();
        if (isOverlayLastItem()) {
            createAdapter.setItemAt(createAdapter.getItemCount() - 1, cyraVioData);
        } else {
            createAdapter.insertAt(cyraVioData, createAdapter.getItemCount());
        }
    }

    @Override
    public final ADAPTER_TYPE createAdapter() {
        // Built once and reused until onDestroy clears it; the next call after that builds a fresh
        // adapter.
        if (this.adapter == null) {
            this.adapter = buildAdapter();
        }
        return this.adapter;
    }

    public void clearOverlay() {
        // A property change is raised only when the type actually changes, so clearing an overlay
        // that is already clear notifies no one.
        if (this.overlayData.getOverlayType() != 0) {
            this.overlayData.setOverlayType(0);
            setOverlayData(this.overlayData);
        }
    }

    public void removeOverlayItem() {
        BaseListAdapter createAdapter = createAdapter();
        if (isOverlayLastItem()) {
            createAdapter.removeAt(createAdapter.getItemCount() - 1);
        }
    }

    public final boolean isOverlayLastItem() {
        // Reads this.adapter directly, so createAdapter must have run first; an empty list gives
        // false.
        if (this.adapter.getItemCount() <= 0 || !(this.adapter.getItems().get(this.adapter.getItemCount() - 1) instanceof CyraVioData)) {
            return false;
        }
        return true;
    }

    public void setOverlayData(CyraVioData cyraVioData) {
        this.overlayData = cyraVioData;
        // The property change makes bound views re-read the overlay; the show methods change the
        // same object in place and call this to publish the change.
        notifyPropertyChanged(448);
    }

    public void showProgressOverlay() {
        this.overlayData.setOverlayType(2);
        setOverlayData(this.overlayData);
    }

    public void showNcvOverlay(int i) {
        this.overlayData.setOverlayType(1);
        this.overlayData.setNcvType(i);
        setOverlayData(this.overlayData);
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return null;
    }

    public void showBottomProgressOverlay() {
        this.bottomOverlayData.setOverlayType(2);
        // Both bottom methods reuse one bottomOverlayData object, so switching from progress to
        // ncv replaces the trailing row rather than adding a second one.
        insertOverlayItem(this.bottomOverlayData);
    }

    @Override
    public void onOverlayClick(CyraVioData cyraVioData) {
    }

    @Override
    public void onDestroy() {
        this.adapter = null;
        this.overlayData = null;
        this.bottomOverlayData = null;
    }

    public void showBottomNcvOverlay(int i) {
        this.bottomOverlayData.setOverlayType(1);
        this.bottomOverlayData.setNcvType(i);
        insertOverlayItem(this.bottomOverlayData);
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        recyclerView.getItemDecorationCount();
    }

    public abstract ADAPTER_TYPE buildAdapter();
}
