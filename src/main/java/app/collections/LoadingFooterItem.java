/*
 * Loader row item whose type 2 matches the adapter's loading-footer view type.
 */
package app.collections;

import app.recyclerview.core.TypedItem;

public class LoadingFooterItem implements TypedItem {
    public LoadingFooterItem(CollectionsAdapter adapter) {
    }

    @Override
    public int getType() {
        return 2;
    }
}
