/*
 * Card callback given to each collection card view model; it keeps a reference to the
 * CollectionsAdapter that built the card.
 */
package app.collections;

import app.home.carousel.renderers.CollectionCardViewModel;

public class CollectionCardListener implements CollectionCardViewModel.CollectionCardCallback {
    public final CollectionsAdapter owner;

    public CollectionCardListener(CollectionsAdapter adapter) {
        owner = adapter;
    }
}
