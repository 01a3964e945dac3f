/*
 * Combines the listener interfaces a restaurant page must answer, covering reviews, ads, posts,
 * recommendation likes, read-more, full-screen video and menu thumbnails. It adds four display
 * calls: showing a section header, a contact-next block and a booking, and scrolling to a section.
 */
package app.restaurant.actions;

import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData;
import com.zomato.android.book.models.BookingDetails;

import app.feed.items.GenericPostItemViewModel;
import app.rallatia.RallaTiaViewModel;
import app.restaurant.collection.RestaurantReviewView;
import app.restaurant.header.AdsSnippetVM;
import app.restaurant.header.EditorialReviewVideoViewModel;
import app.restaurant.header.PageInteraction;
import app.restaurant.header.ReadMoreListener;
import app.restaurant.header.UserRecommendationViewModel;
import app.restaurant.menu.adapter.MenuThumbAdapter;

public interface RestaurantView extends RestaurantReviewView, AdsSnippetVM.AdsListener,
        RallaTiaViewModel.RallaTiaClickListener, PageInteraction, GenericPostItemViewModel.GenericPostListener,
        UserRecommendationViewModel.LikeActionListener, ReadMoreListener, EditorialReviewVideoViewModel.FullScreenListener,
        MenuThumbAdapter.ThumbClickListener {
    void showSectionHeader(RestaurantSectionHeaderRendererData item);

    void showContactNext(RestaurantContactNextPageData contactNextPageData);

    void showBooking(BookingDetails bookingDetails);

    /**
     * The position is handed straight to the implementer, and nothing here checks its range.
     */
    void scrollToSection(int position);
}
