/*
 * Turns loader request events into list and overlay updates on the owning CollectionsListFragment,
 * and reports page loads to analytics. onError fills the adapter from the loader's cards, or shows
 * the full-failure overlay when there are none. onComplete shows the failure overlay and tracks a
 * failed load. onCancel switches the overlay to type 2.
 */
package app.collections;

import app.analytics3.JumboFacade;
import app.recyclerview.core.TypedItem;
import app.lib.ui.kit.common.request.BaseRequest;
import app.resources3.ListUtils;

import java.util.List;

public class CollectionsRequestListener implements BaseRequest.Listener {
    public final CollectionsListFragment owner;

    public CollectionsRequestListener(CollectionsListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onError() {
        owner.overlayData.setOverlayType(0);
        owner.notifyPropertyChanged(448);
        if (ListUtils.isNullOrEmpty(owner.presenter.buildCollectionCards())) {
            owner.overlayData.setNcvType(2);
            CollectionsListFragment.refreshOverlay(owner, true);
            return;
        }
        ((CollectionsAdapter) owner.getAdapter()).setItems((List<? extends TypedItem>) (List) owner.presenter.buildCollectionCards());
        CollectionsListFragment.refreshOverlay(owner, false);
        owner.host.openPageCollections();
        if (null != owner.trackingData) {
            JumboFacade.trackUserAction("collections_page_loaded", owner.trackingData.getTriggerPage(), owner.trackingData.getTriggerIdentifier(), String.valueOf(owner.trackingData.getPosition()), "passive");
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onComplete() {
        int type;

        // The no-connection type is 1 when there is no host or it reports offline, and 0
        // otherwise. The type is set before refreshOverlay pushes the failure overlay.
        if (owner.host == null || !owner.host.isConnected()) {
            type = 1;
        } else {
            type = 0;
        }
        owner.overlayData.setNcvType(type);
        CollectionsListFragment.refreshOverlay(owner, true);
        if (null != owner.trackingData) {
            JumboFacade.trackUserAction("collections_page_load_failed", owner.trackingData.getTriggerPage(), owner.trackingData.getTriggerIdentifier(), String.valueOf(owner.trackingData.getPosition()), "passive");
        }
    }

    @Override
    public void onCancel() {
        CollectionsListFragment.refreshOverlay(owner, false);
        // refreshOverlay pushes overlay type 0 first. The type 2 set afterwards is what
        // overlayData keeps, and it is announced through property 448.
        owner.overlayData.setOverlayType(2);
        owner.notifyPropertyChanged(448);
    }
}
