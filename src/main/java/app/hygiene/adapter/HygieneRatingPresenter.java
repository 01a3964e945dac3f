/*
 * Holds the state of one hygiene rating page: the restaurant id and header flag taken from the
 * InitModel, and the rating data that HygieneRatingCallback stores after a valid response.
 * fetchRating first tells the listener onCancel, then enqueues the request asynchronously. Results
 * arrive through the callback, which reads this presenter's listener and writes hygieneData.
 */
package app.hygiene.adapter;

import com.library.zomato.ordering.hygiene.data.HygieneRatingData;
import com.library.zomato.ordering.hygiene.model.InitModel;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.lib.ui.kit.common.request.BaseRequest;

import java.util.Map;

public class HygieneRatingPresenter extends BaseRequest<BaseRequest.Listener> {
    public int resId;
    public HygieneRatingData hygieneData;
    public boolean showPageHeader;

    public HygieneRatingPresenter(InitModel initModel, BaseRequest.Listener listener) {
        this.listener = listener;
        resId = initModel.getResId();
        showPageHeader = initModel.isShowPageHeader();
    }

    public void fetchRating(Map<String, String> params) {
        if (listener != null) {
            listener.onCancel();
        }
        ApiClients.create(HygieneApi.class).getHygieneRating(resId, params).enqueue(new HygieneRatingCallback(this));
    }

    public void fetchRatingDefault() {
        fetchRating(NetworkUtils.getLanguageParams());
    }

    /**
     * Throws a NullPointerException if called before a valid response has set hygieneData.
     */
    public RestaurantCompact getRestaurant() {
        return hygieneData.getRestaurantCompact();
    }

    // view type of the bottom spacer row
    public static int getBottomSpaceType() {
        return 9;
    }
}
