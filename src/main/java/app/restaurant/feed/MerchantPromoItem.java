/*
 * Adapts merchant promo data to a non-clickable feed card with a header and a date-range timing
 * line. It replaces the base card's styling with a white background from color resources and a
 * blue accent. Data arrives through setItem, and promo clicks, header taps and title actions all
 * go to the one actions object also given to the base class as the card-click callback.
 */
package app.restaurant.feed;

import android.view.View;

import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantPromoData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import d.b.b.b.identifiers.ItemModel;
import app.resources3.ResourceUtils;
import app.ui.databinding2.ColorIds;
import app.ui.databinding2.StringIds;
import app.core.restaurant.ui.feed.contracts.FeedHeaderInfo;
import app.core.restaurant.ui.feed.contracts.TitleActions;
import app.restaurant.model.ShareProvider;

public class MerchantPromoItem extends FeedCardItem<FeedMerchantPromoData> implements FeedHeaderInfo, androidx.databinding.Observable, ItemModel {

    public PromoActions actions;

    public interface PromoActions extends FeedCardClickListener, FeedHeaderSnippet.SnippetActionListener, TitleActions {

    }

    public FeedMerchantPromoData merchantPromo;

    public MerchantPromoItem(PromoActions actions) {
        super(actions);
        this.actions = actions;
    }

    @Override
    public FeedHeaderSnippet.FeedHeaderData getHeaderData() {
        return merchantPromo == null ? null : merchantPromo.feedHeaderSnippetData;
    }

    @Override
    public String getCardType() {
        // The card type comes from the inner promo, so an empty string results when either the
        // data or the promo is missing.
        return merchantPromo == null || merchantPromo.zPromo == null ? "" : merchantPromo.zPromo.getType();
    }

    @Override
    public FeedHeaderSnippet.SnippetActionListener getHeaderClickListener() {
        return actions;
    }

    @Override
    public int getBottomSeparatorType() {
        return merchantPromo == null ? 0 : merchantPromo.getBottomSeperatorType();
    }

    @Override
    public int getBackgroundColor() {
        // Overrides the base class's fixed white with the color resource value.
        return ResourceUtils.getColorById(ColorIds.color_white);
    }

    @Override
    public int getAccentColor() {
        return ResourceUtils.getColorById(ColorIds.z_color_blue);
    }

    @Override
    public int getShareButtonVisibility() {
        if (merchantPromo == null) {
            return View.GONE;
        }

        return merchantPromo.showShareButton() ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean hasBottomSeparator() {
        // Missing data counts as type 0, so it gives true; only separator type 5 gives false, for
        // example type 3 returns true.
        return (merchantPromo == null ? 0 : merchantPromo.getBottomSeperatorType()) != 5;
    }

    @Override
    public int getDividerVisibility() {
        return merchantPromo.isShowBottomSeparator() ? View.VISIBLE : View.GONE;
    }

    @Override
    public FeedMerchantPromoData getCardData() {
        return merchantPromo;
    }

    @Override
    public void setItem(FeedMerchantPromoData o) {
        this.merchantPromo = o;
        notifyChange();
    }

    @Override
    public String getTitle() {
        // Promo cards never show a title of their own; the empty string is returned even when data
        // is set.
        return "";
    }

    @Override
    public String getTimingText() {
        // Fills the start-to-end date string with the promo's friendly start and end dates, for
        // example a start and end pair become one range line.
        return merchantPromo == null || merchantPromo.zPromo == null ? "" : ResourceUtils.getStringWithArgs(StringIds.start_date_to_end_date, merchantPromo.zPromo.getFriendlyStartDate(), merchantPromo.zPromo.getFriendlyEndDate());
    }

    @Override
    public boolean isClickable() {
        // Unlike the event and special-menu cards, this card reports itself as not clickable.
        return false;
    }
}
