package app.core.restaurant.ui.feed.contracts;

/**
 * A feed card that pages through menu images: whether a page exists, its image URL, the tap on a
 * page, and the "see all" link shown when there are more pages than the card holds.
 */
public interface MenuPager {
    void onPageClicked(int position);

    boolean hasPage(int index);

    String getPageUrl(int index);

    boolean shouldShowSeeAll();

    String getSeeAllText();
}
