package app.ui.banner;

/**
 * What the fake-reviews banner (LayoutFakeReviewsBannerBinding) shows: its image, title and
 * subtitle with their colours, the background colour, its height and its visibility (null counts
 * as visible).
 */
public interface FakeReviewsBannerViewModel {
    String getImageUrl();

    String getTitle2();

    int getTitleColor();

    String getSubtitle2();

    int getSubtitleColor();

    int getBackgroundColor();

    int getHeight();

    Integer getVisibility();
}
