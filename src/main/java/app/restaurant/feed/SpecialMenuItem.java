/*
 * Adapts special menu data to a clickable feed card that also pages through menu images. Header,
 * title, timing and share-button values come from the stored data and fall back to empty, null,
 * zero or GONE when it is missing. Page queries walk data, then inner special menu, then the page
 * list, guarding each level, and page clicks go to the actions object, which is also the base
 * class's card-click callback and the header listener.
 */
package app.restaurant.feed;

import android.view.View;

import com.zomato.restaurantkit.newRestaurant.models.FeedSpecialMenuData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import d.b.b.b.identifiers.ItemModel;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.databinding2.StringIds;
import app.restaurant.feed.cards.CardActions;
import app.core.restaurant.ui.feed.contracts.FeedHeaderInfo;
import app.core.restaurant.ui.feed.contracts.MenuPager;
import app.core.restaurant.ui.feed.contracts.TitleActions;
import app.restaurant.model.ShareProvider;

public class SpecialMenuItem extends FeedCardItem implements MenuPager, FeedHeaderInfo, ItemModel {

    public SpecialMenuActions actions;

    public interface SpecialMenuActions extends FeedCardClickListener,
            CardActions, FeedHeaderSnippet.SnippetActionListener, TitleActions {

    }

    public FeedSpecialMenuData specialMenu;

    public SpecialMenuItem(SpecialMenuActions actions) {
        super(actions);
        this.actions = actions;
    }

    @Override
    public FeedHeaderSnippet.FeedHeaderData getHeaderData() {
        return specialMenu == null ? null : specialMenu.feedHeaderSnippetData;
    }

    @Override
    public String getCardType() {
        // The type comes from the inner special menu, so either missing layer yields an empty
        // string.
        return specialMenu == null || specialMenu.zSpecialMenu == null ? "" : specialMenu.zSpecialMenu.getType();
    }

    @Override
    public FeedHeaderSnippet.SnippetActionListener getHeaderClickListener() {
        return actions;
    }

    @Override
    public int getBottomSeparatorType() {
        return specialMenu == null ? 0 : specialMenu.getBottomSeperatorType();
    }

    @Override
    public boolean hasBottomSeparator() {
        // As with promo cards, missing data becomes type 0 and gives true; only type 5 gives
        // false.
        return (specialMenu == null ? 0 : specialMenu.getBottomSeperatorType()) != 5;
    }

    @Override
    public String getTitle() {
        // The card title is the inner special menu's text, not a separate title field.
        return specialMenu == null || specialMenu.zSpecialMenu == null ? "" : specialMenu.zSpecialMenu.getText();
    }

    @Override
    public int getShareButtonVisibility() {
        if (specialMenu == null) {
            return View.GONE;
        }

        return specialMenu.showShareButton() ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getDividerVisibility() {
        return specialMenu.isShowBottomSeparator() ? View.VISIBLE : View.GONE;
    }

    @Override
    public String getTimingText() {
        // Builds a date range from the friendly start and end dates, with an empty string if
        // either layer is missing.
        return specialMenu == null || specialMenu.zSpecialMenu == null ? "" : ResourceUtils.getStringWithArgs(StringIds.start_date_to_end_date, specialMenu.zSpecialMenu.getFriendlyStartDate(), specialMenu.zSpecialMenu.getFriendlyEndDate());
    }

    @Override
    public ShareProvider getCardData() {
        return specialMenu;
    }

    @Override
    public void setItem(Object o) {
        // Casts, so a non-null object of another type throws ClassCastException.
        this.specialMenu = (FeedSpecialMenuData) o;
        notifyChange();
    }

    @Override
    public void onPageClicked(int position) {
        // The stored data is passed even if it is null; only the listener is checked here.
        if (actions != null) {
            actions.onPhotoClicked(position, specialMenu);
        }
    }

    @Override
    public boolean hasPage(int index) {
        // With four pages, hasPage(3) is true and hasPage(4) is false; a missing or empty page
        // list gives false for any index.
        return specialMenu != null &&
                specialMenu.zSpecialMenu != null &&
                !ListUtils.isNullOrEmpty(specialMenu.zSpecialMenu.getMenuPages()) &&
                specialMenu.zSpecialMenu.getMenuPages().size() > index;
    }

    @Override
    public String getPageUrl(int index) {
        // Each page entry is also null-checked, so a null entry at a valid index gives an empty
        // string rather than throwing.
        return specialMenu == null ||
                specialMenu.zSpecialMenu == null ||
                specialMenu.zSpecialMenu.getMenuPages() == null ||
                specialMenu.zSpecialMenu.getMenuPages().size() <= index ||
                specialMenu.zSpecialMenu.getMenuPages().get(index) == null ?
                "" :
                specialMenu.zSpecialMenu.getMenuPages().get(index).getUrl();
    }

    /**
     * Missing data, inner menu or page list all count as zero pages, so callers get a plain count
     * without null checks.
     */
    public final int getMenuPageCount() {
        return specialMenu == null ||
                specialMenu.zSpecialMenu == null ||
                specialMenu.zSpecialMenu.getMenuPages() == null ?
                0 :
                specialMenu.zSpecialMenu.getMenuPages().size();
    }

    @Override
    public boolean shouldShowSeeAll() {
        // Six or more pages show see-all; exactly five does not.
        return getMenuPageCount() > 5;
    }

    @Override
    public String getSeeAllText() {
        // Unlike the thumbnail pager, this formats the text even with zero pages, giving the
        // see-all string with 0 rather than an empty string.
        return ResourceUtils.getFormattedString(StringIds.see_all_n, getMenuPageCount());
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
