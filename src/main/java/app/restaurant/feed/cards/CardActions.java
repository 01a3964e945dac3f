package app.restaurant.feed.cards;

import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

/**
 * Clicks on the media of a feed card (a photo, a menu page, a post) and like toggles on it; the
 * index is the tapped item's position within the card.
 */
public interface CardActions {
    void onPhotoClicked(int index, UniversalRvData data);

    void onPhotoLiked(int index, UniversalRvData data, boolean toggle);
}
