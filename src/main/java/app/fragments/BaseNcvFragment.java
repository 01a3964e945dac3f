package app.fragments;

import com.zomato.ui.android.overlay.CyraVioData;

import app.viewmodel.RvViewModel;

/**
 * Recycler view model whose full-screen overlay (loading / no-content view) is ncvView;
 * refreshNcv pushes a change of it to the bound layout.
 */
public abstract class BaseNcvFragment extends RvViewModel {
    public CyraVioData ncvView = overlayData;

    public void refreshNcv(CyraVioData ncvView) {
        this.ncvView = ncvView;
        setOverlayData(ncvView);
    }
}
