package app.core.restaurant.ui.feed.contracts;

import com.zomato.zdatakit.restaurantModals.MerchantPost;

/**
 * A tap on the title of a merchant post card opens that post.
 */
public interface TitleActions {
    void onPostClicked(MerchantPost post);
}
