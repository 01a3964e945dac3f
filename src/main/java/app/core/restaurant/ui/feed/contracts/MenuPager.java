package app.core.restaurant.ui.feed.contracts;

/**
 * A strip of menu pages on a card: the page urls by index, a tap on a page, and the "see all"
 * link for long menus.
 */
public interface MenuPager {
    void onPageClicked(int position);

    boolean hasPage(int index);

    String getPageUrl(int index);

    boolean shouldShowSeeAll();

    String getSeeAllText();
}
