/*
 * Presents menu thumbnail data as a pager of image pages. Each query reads the image URL list
 * through getImageUrls, which yields null until setItem has stored data, and every page method
 * treats null and empty lists alike. Page clicks go to the thumb click listener along with the
 * menus and titles.
 */
package app.restaurant.feed;

import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;

import java.util.List;

import app.ui.adapter.AdapterItemViewModel;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.databinding2.StringIds;
import app.core.restaurant.ui.feed.contracts.MenuPager;
import app.restaurant.menu.adapter.MenuThumbAdapter.ThumbClickListener;

public class MenuThumbItem extends AdapterItemViewModel<MenuThumbData> implements MenuPager {

    public MenuThumbData menuThumb;
    public ThumbClickListener thumbActions;

    public MenuThumbItem(ThumbClickListener thumbActions) {
        this.thumbActions = thumbActions;
    }

    @Override
    public void setItem(MenuThumbData o) {
        this.menuThumb = o;
        notifyChange();
    }

    @Override
    public void onPageClicked(int position) {
        // Both checks are needed: with no listener or no data yet, a click is ignored rather than
        // throwing.
        if (thumbActions != null && menuThumb != null) {
            thumbActions.onThumbClicked(menuThumb.getMenus(), position, menuThumb.getTitles());
        }
    }

    @Override
    public boolean hasPage(int index) {
        // With three URLs, hasPage(2) is true and hasPage(3) is false; a null or empty list gives
        // false for every index.
        return !ListUtils.isNullOrEmpty(getImageUrls()) && getImageUrls().size() > index;
    }

    public List<String> getImageUrls() {
        return menuThumb == null ? null : menuThumb.getImageUrls();
    }

    @Override
    public boolean shouldShowSeeAll() {
        // The see-all option appears only past five images, so six or more images show it and
        // exactly five does not.
        return !ListUtils.isNullOrEmpty(getImageUrls()) && getImageUrls().size() > 5;
    }

    @Override
    public String getPageUrl(int index) {
        // An index outside the list gives an empty string instead of throwing, so callers can ask
        // for any page slot.
        return !ListUtils.isNullOrEmpty(getImageUrls()) && getImageUrls().size() > index ?
                getImageUrls().get(index) :
                "";
    }

    @Override
    public String getSeeAllText() {
        // The count shown is the whole list size, for example eight URLs format the see-all string
        // with 8.
        return !ListUtils.isNullOrEmpty(getImageUrls()) ?
                ResourceUtils.getFormattedString(StringIds.see_all_n, getImageUrls().size()) :
                "";
    }
}
