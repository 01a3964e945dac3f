package app.ui.identifiers;

/**
 * What a summary list row shows and the clicks it answers: an image sized after layout, a title
 * with optional subtitle, description, tag, right text and action, and the row's click handlers.
 */
public interface ItemContract {

    void onLayoutChange(int left, int top, int right, int bottom);

    String getImageUrl();

    String getTitle();

    boolean isEnabled();

    boolean isImageVisible();

    void onImageClick();

    void onCopyClick();

    void onDeeplinkClick();

    void onItemClick();

    void onSubtitleClick();

    void onActionClick();

    int getTopPadding();

    String getRightText();

    boolean isDividerVisible();

    String getIconText();

    String getDescription();

    String getTagText();

    String getActionText();

    String getSubtitle();

    boolean isDescriptionVisible();

    boolean isActionVisible();

    boolean isSubtitleVisible();
}
