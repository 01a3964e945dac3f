/*
 * Drawable resource ids for the illustrations shown in empty or error states, such as no internet,
 * an empty cart or no bookings. The ids are public static fields that are not final, so any caller
 * can read them directly and also reassign them. A reassignment changes the image for every later
 * reader in the process.
 */
package app.ui.color;

import app.resources2.DrawableRes;

public class EmptyStateImages {
    public static int noInternetImage = DrawableRes.no_internet_error_state;
    public static int emptyCartImage = DrawableRes.empty_cart_vector;
    public static int somethingWrongImage = DrawableRes.ncv_something_went_wrong;
    public static int noFavoriteOrderImage = DrawableRes.no_favorite_order;
    public static int noLocationImage = DrawableRes.no_location;
    public static int noMenuImage = DrawableRes.ncv_no_menu;
    public static int noBookingImage = DrawableRes.ncv_no_booking;
    public static int noReviewImage = DrawableRes.ncv_no_review;
    public static int noPhotoImage = DrawableRes.ncv_no_photo;
    public static int noActivityImage = DrawableRes.ncv_no_activity;
    public static int noOrderHistoryImage = DrawableRes.ncv_no_order_history;
    public static int noNotificationImage = DrawableRes.ncv_no_notification;
    public static int noAddedPlacesImage = DrawableRes.ncv_no_added_places;
    public static int noFollowerFollowingImage = DrawableRes.ncv_no_follower_following;
    public static int noMoreRestaurantAddPlaceImage = DrawableRes.ncv_no_more_restaurant_add_place;
}
