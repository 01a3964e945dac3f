/*
 * Holds the child views of one restaurant row on the home list and turns a click on that row into
 * listener callbacks. The constructor resolves every view once by id and stores the listener. A
 * click may post ad click tracking, may build a chain parent summary, and then makes two listener
 * calls in a fixed order. setTextOrHide shows a view with its text, or collapses it when there is
 * no text.
 */
package app.home.restaurant;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.RestaurantHomeVHData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.RestaurantTag;

import app.analytics3.JumboFacade;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;
import d.b.b.b.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Binding code fills the public view fields; this class reads only restaurantImage itself, when it
 * builds the image properties passed on a click.
 */
public class RestaurantViewHolder extends BaseViewHolder {

    public NitroTextView adView;
    public final View innerLayout;

    public final View topSeparator;
    public final View mainLayoutRoot;
    public final NitroTextView loyaltyView;
    public NitroTextView cftView;
    public NitroTextView cuisineView;
    public NitroTextView costPerPersonView;
    public NitroTextView deliveredByView;
    public LinearLayout deliveredByContainer;
    public NitroTextView deliveryCloseView;
    public NitroTextView deliveryTimeView;
    public LinearLayout containerBelowImage;
    public NitroTextView highlightedDishesView;
    public NitroTextView deliveryEstimationView;
    public NitroTextView openingTimingsView;
    public View mainLayout;
    public ImageView restaurantImage;
    public RestaurantTag discountTag;
    public View shineView;
    public ZRatingView ratingView;
    public NitroTextView titleView;
    public NitroTextView treatsView;
    public NitroTextView paymentInfoView;
    public NitroTextView lifetimeOrdersView;
    public View separatorDashed;
    public ImageView piggyImage;
    public View piggyTopRowContainer;
    public ImageView piggyTopRowImage;
    public TextView piggyTopRowText;
    public ImageView exclusiveTag;
    // Exclusive tag width scaled from its 474x31 artwork, minus the image border
    public int exclusiveImageWidth = (int) ((((float) ResourceUtils.getDimensionPixelSize2(DimenRes.zomato_exclusive_width)) / 474.0f) * 31.0f) - ResourceUtils.getDimensionPixelSize2(DimenRes.restaurant_image_border);
    public final RestaurantHomeListener actionListener;
    public String footerText;
    /**
     * Field initialisers like this one run for each new holder, after the super constructor and
     * before the constructor body.
     */
    public int sidePadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
    public String subtitle;

    /**
     * findViewById returns null for an id that is not in the inflated layout, and the cast lets
     * that null through, so a field can be null for a layout that lacks that view. homeListener
     * may also be null; click handling checks for it.
     */
    public RestaurantViewHolder(View itemView, RestaurantHomeListener homeListener) {
        super(itemView);
        this.mainLayout = itemView.findViewById(ViewIds.main_layout);
        this.openingTimingsView = (NitroTextView) itemView.findViewById(ViewIds.tv_opening_timings);
        this.deliveryCloseView = (NitroTextView) itemView.findViewById(ViewIds.tv_delivery_close);
        this.titleView = (NitroTextView) itemView.findViewById(ViewIds.tv_title);
        this.discountTag = (RestaurantTag) itemView.findViewById(ViewIds.tag_discount);
        this.shineView = itemView.findViewById(ViewIds.shine);
        this.exclusiveTag = (ImageView) itemView.findViewById(ViewIds.tag_zomato_exclusive);
        this.restaurantImage = (ImageView) itemView.findViewById(ViewIds.iv_restaurant_home);
        this.cuisineView = (NitroTextView) itemView.findViewById(ViewIds.tv_cuisine);
        this.costPerPersonView = (NitroTextView) itemView.findViewById(ViewIds.tv_cost_per_person);
        this.deliveryTimeView = (NitroTextView) itemView.findViewById(ViewIds.tv_delivery_time);
        this.cftView = (NitroTextView) itemView.findViewById(ViewIds.tv_cft);
        this.ratingView = (ZRatingView) itemView.findViewById(ViewIds.rating_view);
        this.containerBelowImage = (LinearLayout) itemView.findViewById(ViewIds.ll_container_below_restaurant_image);
        this.highlightedDishesView = (NitroTextView) itemView.findViewById(ViewIds.tv_highlighted_dishes);
        this.deliveryEstimationView = (NitroTextView) itemView.findViewById(ViewIds.tv_delivery_estimation_info);
        this.treatsView = (NitroTextView) itemView.findViewById(ViewIds.tv_treats_text);
        this.loyaltyView = (NitroTextView) itemView.findViewById(ViewIds.tv_loyalty_text);
        this.paymentInfoView = (NitroTextView) itemView.findViewById(ViewIds.tv_payment_info);
        this.lifetimeOrdersView = (NitroTextView) itemView.findViewById(ViewIds.tv_lifetime_orders);
        this.deliveredByContainer = (LinearLayout) itemView.findViewById(ViewIds.delivered_by_zomato_container);
        this.deliveredByView = (NitroTextView) itemView.findViewById(ViewIds.tv_delivered_by_zomato);
        this.separatorDashed = itemView.findViewById(ViewIds.separator_dashed);
        this.topSeparator = itemView.findViewById(ViewIds.top_seperator);
        // This uses the same id as mainLayout, so both fields refer to the same view.
        this.mainLayoutRoot = itemView.findViewById(ViewIds.main_layout);
        this.innerLayout = itemView.findViewById(ViewIds.inner_layout);
        this.adView = (NitroTextView) itemView.findViewById(ViewIds.ad);
        this.piggyImage = (ImageView) itemView.findViewById(ViewIds.piggy_image);
        this.piggyTopRowContainer = itemView.findViewById(ViewIds.piggy_top_row_container);
        this.piggyTopRowText = (TextView) itemView.findViewById(ViewIds.piggy_top_row_text);
        this.piggyTopRowImage = (ImageView) itemView.findViewById(ViewIds.piggy_top_row_image);
        this.actionListener = homeListener;
    }

    /**
     * The method does nothing when no listener was supplied, and that includes skipping ad
     * tracking.
     */
    public void onRestaurantClicked(RestaurantHomeVHData rhd, View v) {
        RestaurantHomeVHData parentRestaurantHomeVHData;
        if (this.actionListener != null) {
            // For boosted ads, action=click is put into the map returned by getAdsMetaData, and
            // the map is posted under jadtracking before any navigation callback.
            if (rhd.isBoostedAd()) {
                Map<String, String> params = rhd.getAdsMetaData();
                params.put("action", "click");
                JumboFacade.postStringMap("jadtracking", params, "");
            }
            ArrayList<RestaurantHomeVHData> outlets = rhd.getChainOutlets();
            // A null or empty chain outlet list means the row is a single restaurant, so no parent
            // entry is passed on.
            if (ListUtils.isNullOrEmpty(outlets)) {
                parentRestaurantHomeVHData = null;
            } else {
                // For a chain, a summary entry is built from the clicked item's title, image,
                // cuisines and outlets, to serve as the parent of the outlet list.
                parentRestaurantHomeVHData = new RestaurantHomeVHData();
                parentRestaurantHomeVHData.setTitle(rhd.getTitle());
                parentRestaurantHomeVHData.setImageUrl(rhd.getImageUrl());
                parentRestaurantHomeVHData.setCuisines(rhd.getCuisines());
                parentRestaurantHomeVHData.setOutlets(rhd.getOutlets());
            }
            // The query falls back to the search title when getQueryParam is null, and the
            // ImageProperties object pairs the image URL with this row's ImageView. Both callbacks
            // use getAdapterPosition at the time of the click, not the position at bind time.
            this.actionListener.onHomeSectionClick(getAdapterPosition(), rhd.getResId(), rhd.getQueryParam() == null ? rhd.getSearchTitle() : rhd.getQueryParam(), rhd.getPreAddress(), rhd.getVendorID(), outlets, parentRestaurantHomeVHData, rhd.getTrackingData(), rhd.getSearchTitle(), new ImageProperties(rhd.getImageUrl(), this.restaurantImage), rhd.isPickUp(), "");
            // The restaurant click callback always follows the section click callback and receives
            // the full row data.
            this.actionListener.onRestaurantClick(getAdapterPosition(), rhd);
        }
    }

    /**
     * Null or empty text sets the view to GONE. Otherwise the view is made visible and its text is
     * set only if it is a TextView or a ZTextButton; any other view is just shown.
     */
    public void setTextOrHide(View view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            } else if (view instanceof ZTextButton) {
                ((ZTextButton) view).setText(text);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
