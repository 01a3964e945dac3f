package app.restaurant.model;

/**
 * Provides a share message, whether the share button shows, and the restaurant it is about.
 */
public interface ShareProvider {

    /**
     * Retrieve the message to be displayed with the share action
     */
    String getShareMessage();

    boolean showShareButton();

    int getResId();

    String getPhoneNum();
}
