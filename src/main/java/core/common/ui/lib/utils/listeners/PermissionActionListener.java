package core.common.ui.lib.utils.listeners;

/**
 * Told when the permission a screen asked for has been granted (FeedListFragment's request 6), so
 * the action that needed it can go on.
 */
public interface PermissionActionListener {
    void onPermissionGranted();
}
