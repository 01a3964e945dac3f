/*
 * Adapts merchant event data to a feed card with a header, title, timing text and share button.
 * The data arrives through setItem, and most getters return empty, null, zero or GONE until then.
 * One actions object serves as the card-click callback passed to the base class, the header click
 * listener, and the target for photo and title clicks.
 */
package app.restaurant.feed;

import android.view.View;

import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import d.b.b.b.identifiers.ItemModel;
import app.restaurant.feed.cards.CardActions;
import app.core.restaurant.ui.feed.contracts.CardLayout;
import app.core.restaurant.ui.feed.contracts.FeedHeaderInfo;
import app.core.restaurant.ui.feed.contracts.TitleActions;
import app.restaurant.model.ShareProvider;

public class MerchantEventItem extends FeedCardItem
        implements FeedHeaderInfo, CardLayout, ItemModel {

    /**
     * The same object is also handed to the base constructor, so card clicks and header clicks
     * reach one handler.
     */
    public MerchantEventActions actions;

    public interface MerchantEventActions extends FeedCardClickListener, FeedHeaderSnippet.SnippetActionListener, CardActions, TitleActions {

    }

    public FeedMerchantEventData merchantEvent;

    /**
     * A tap on the event image is reported as a photo click at index 0 with the whole event data.
     */
    public View.OnClickListener eventClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actions != null && merchantEvent != null) {
                actions.onPhotoClicked(0, merchantEvent);
            }
        }
    };

    public MerchantEventItem(MerchantEventActions actions) {
        super(actions);
        this.actions = actions;
    }

    @Override
    public FeedHeaderSnippet.FeedHeaderData getHeaderData() {
        // Returns null rather than a header object when no event is set.
        return merchantEvent == null ? null : merchantEvent.feedHeaderSnippetData;
    }

    @Override
    public String getCardType() {
        // The card type is a fixed string, unlike the promo and special-menu cards, which read it
        // from their data.
        return "EVENT";
    }

    @Override
    public FeedHeaderSnippet.SnippetActionListener getHeaderClickListener() {
        return actions;
    }

    @Override
    public int getBottomSeparatorType() {
        // Falls back to 0 when no event is set.
        return merchantEvent == null ? 0 : merchantEvent.getBottomSeperatorType();
    }

    @Override
    public boolean hasBottomSeparator() {
        // Always false here, whatever separator type the data carries; the divider itself is
        // governed by getDividerVisibility.
        return false;
    }

    @Override
    public int getDividerVisibility() {
        if (merchantEvent == null) {
            return View.GONE;
        }

        // The divider follows the data's show-separator flag and stays hidden without data.
        return merchantEvent.isShowBottomSeparator() ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getShareButtonVisibility() {
        if (merchantEvent == null) {
            return View.GONE;
        }

        return merchantEvent.showShareButton() ? View.VISIBLE : View.GONE;
    }

    @Override
    public ShareProvider getCardData() {
        return merchantEvent;
    }

    @Override
    public void setItem(Object o) {
        // Casts, so any non-null object that is not FeedMerchantEventData throws
        // ClassCastException.
        this.merchantEvent = (FeedMerchantEventData) o;
        notifyChange();
    }

    @Override
    public String getTitle() {
        // Either missing layer, the data or its inner event, yields an empty title.
        return merchantEvent == null ||
                merchantEvent.zEvent == null ?
                "" :
                merchantEvent.zEvent.getTitle();
    }

    @Override
    public String getTimingText() {
        // Uses the event's friendly timing text, with the same empty fallback as the title.
        return merchantEvent == null ||
                merchantEvent.zEvent == null ?
                "" :
                merchantEvent.zEvent.getFriendlyTiming();
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    /**
     * Routes header taps through onTitleClicked so both paths share one null guard.
     */
    public View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTitleClicked();
        }
    };

    public void onTitleClicked() {
        // Only the outer data is checked, so the inner event passed on may itself be null.
        if (actions != null && merchantEvent != null) {
            actions.onPostClicked(merchantEvent.zEvent);
        }
    }
}
