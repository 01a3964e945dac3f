package app.shared.feed.ui.photos.adapter;

import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.List;

import app.callbacks3.Marker2;
import app.restaurant.feed.cards.CardActions;

/**
 * Listener of a card's featured photo: the card (its item and photos) and the card's actions, which
 * taps and likes on the photo are reported to.
 */
public class FeaturedPhotoCallback implements Marker2 {
    public final Owner owner;
    public final CardActions cardActions;

    public FeaturedPhotoCallback(Owner owner, CardActions cardActions) {
        this.owner = owner;
        this.cardActions = cardActions;
    }

    /** The card: its item and the photos it shows. */
    public static class Owner {
        public final UniversalRvData item;
        public final List<ZPhotoDetails> photos;

        public Owner(UniversalRvData item, List<ZPhotoDetails> photos) {
            this.item = item;
            this.photos = photos;
        }

        /** Null when the index is outside the photos. */
        public ZPhotoDetails getPhoto(int index) {
            return photos != null && index >= 0 && index < photos.size() ? photos.get(index) : null;
        }
    }
}
