package app.restaurant.model;

/**
 * Provides a share message.
 */
public interface ShareProvider {

    /**
     * Retrieve the message to be displayed with the share action
     */
    String getShareMessage();
}
