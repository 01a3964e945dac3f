/*
 * Keeps a reference to the owning CollectionsListFragment and serves as the loader callback that
 * the fragment's constructor hands to UserCollectionsLoader.
 */
package app.collections;

public class LoaderCallbackListener implements UserCollectionsLoader.LoaderCallback {
    public final CollectionsListFragment owner;

    public LoaderCallbackListener(CollectionsListFragment fragment) {
        owner = fragment;
    }
}
