/*
 * Holds the display state of one restaurant row for data binding. The adapter calls setItem, which
 * casts the item and forwards it to bindData. bindData copies values from the snippet data into
 * public fields and raises change notifications so the bound views refresh. Two static helpers
 * change views directly: applyImageSize sizes and rounds the restaurant image for a snippet type,
 * and setTopMargin replaces only a view's top margin. The click listeners and the wishlist
 * callback are plain fields that the hosting code assigns.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.recyclerViews.universalRV.models.RestaurantSnippetRvData;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.userModals.UserRating;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;
import app.ui.adapter.AdapterItemViewModel;

import java.util.List;

public class RestaurantSnippet2 extends AdapterItemViewModel {

    public String name;
    public String address;
    public String reviews;
    public UserRating rating;

    public String photos;
    public String cuisines;

    public String logoUrl = "";

    public String rightIcon;
    public boolean showWishlistIcon = false;
    public boolean iconSelected;
    public boolean addBackground = true;
    public boolean showPlaceholderImage = true;
    public int statusColor;
    public String statusText;
    /**
     * Snippet type 4 is the default, and applyImageSize draws it as the square image with the
     * regular corner radius.
     */
    public int snippetType = 4;
    public boolean showPaddingTop = true;
    public boolean showPaddingBottom = true;
    public int ratingTopMargin = 0;
    /**
     * Both paddings start at the same vertical padding dimension, but bindData later overwrites
     * only topPadding.
     */
    public int topPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_12);
    public int bottomPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_12);
    public String loyaltyImageUrl;
    public String exclusiveText;
    public List<RatingSnippetItemData> ratingItems;
    public String linkButtonText = "";

    public View.OnClickListener linkClickListener;
    public View.OnClickListener detailsClickListener;
    public View.OnClickListener ratingClickListener;
    public View.OnClickListener reviewClickListener;
    public RestaurantSnippetCallback callback;

    /**
     * Receives the new selected state of the wishlist icon.
     */
    public interface RestaurantSnippetCallback {
        void onWishlistClicked(boolean selected);
    }

    /**
     * Only types 4 and 5 change the image. Type 4 gets the square side and the regular corner
     * radius, and type 5 gets the search image size and the small radius. Any other type leaves
     * the size and corners as they are. In both handled cases width and height get the same value,
     * so the image stays square.
     */
    public static void applyImageSize(RoundedImageView restaurantImg, int snippetType) {

        ViewGroup.LayoutParams imgsLayoutParam = restaurantImg.getLayoutParams();

        switch (snippetType) {
            case 4:
                imgsLayoutParam.height = ResourceUtils.getDimensionPixelOffset(DimenRes.order_item_rest_square_image_side);
                imgsLayoutParam.width = ResourceUtils.getDimensionPixelOffset(DimenRes.order_item_rest_square_image_side);
                // Assigning the params again lets the view pick up the new size.
                restaurantImg.setLayoutParams(imgsLayoutParam);
                restaurantImg.setCornerRadius(ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius));
                break;

            case 5:
                imgsLayoutParam.height = ResourceUtils.getDimensionPixelOffset(DimenRes.search_restaurant_image_size);
                imgsLayoutParam.width = ResourceUtils.getDimensionPixelOffset(DimenRes.search_restaurant_image_size);
                restaurantImg.setLayoutParams(imgsLayoutParam);
                restaurantImg.setCornerRadius(ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_small));
                break;

            default:
                break;
        }
    }

   /**
    * The top margin is rounded to whole pixels, so 7.6f becomes 8, while left, right and bottom
    * keep their current values. Views whose params carry no margins are left untouched.
    */
   public static void setTopMargin(View v, float topMargin) {
        if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                Math.round(topMargin),
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin);
        // Setting the params again is what requests a new layout with the changed margin.
        v.setLayoutParams(marginLayoutParams);
    }

    /**
     * A null data object leaves every field as it was. Values are copied one by one, and a few of
     * them are only read into locals.
     */
    public void bindData( RestaurantSnippetData data) {

        if(data == null)
            return;

        this.name = data.getRestaurantName();
        this.address = data.getRestaurantAddress();
        this.reviews = data.getRestaurantReviews();
        this.rating = data.getRestaurantRating();
        this.photos = data.getRestaurantPhotos();
        this.cuisines= data.getRestaurantCuisines();
        String avgTime = data.getRestaurantAvgTime();
        String category = data.getCopyStringOne();
        String deliveryFee = data.getCopyStringTwo();
        String imageUrl = data.getRestaurantObpImageUrl();

        setLogoUrl(data.getRestaurantLogoUrl());

        String offerTag = data.getRestaurantOfferTagText();

        this.rightIcon = data.getRestaurantRightIcon();
        this.showWishlistIcon = data.isShowWishlistIcon();
        this.iconSelected = data.isIconSelected();
        // Each notifyPropertyChanged refreshes one bound property right away. The closing
        // notifyChange refreshes every binding, so fields assigned without their own notification
        // still reach the views.
        notifyPropertyChanged(557);


        this.addBackground=data.isAddBackground();

        this.snippetType=data.getRestaurantSnippetType();
        String phone =data.getRestaurantPhone();

        this.statusText=data.getRestaurantStatusText();
        this.statusColor=data.getStatusColor();
        this.showPlaceholderImage=data.isShowPlaceholderImage();
        notifyPropertyChanged(662);
        this.showPaddingBottom=data.isShowPaddingBottom();
        this.showPaddingTop=data.isShowPaddingTop();
        // topPadding takes the data's top-bottom margin value, while bottomPadding keeps its
        // initial dimension.
        this.topPadding=data.getTopBottomMargin();
        this.ratingTopMargin=data.getRatingTopMargin();
        this.loyaltyImageUrl=data.getLoyaltyImgUrl();
        this.exclusiveText=data.getExclusiveText();
        this.ratingItems=data.getRatingSnippetItemDataList();
        this.linkButtonText=data.getLinkButtonText();
        notifyChange();
    }

    /**
     * Assigning through this setter rather than the field refreshes the logo binding.
     */
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(553);
    }

    @Override
    public void setItem(Object item) {
        // The adapter's item must be restaurant row data; any other type fails the cast with a
        // ClassCastException.
        bindData((RestaurantSnippetRvData)item);
    }
}
