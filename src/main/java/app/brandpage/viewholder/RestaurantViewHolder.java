/*
 * Holds the views of one restaurant row, found by ID once, plus the context and listener the
 * adapter passes in. Its static helpers and openRestaurantPage start the two flows a row leads to.
 * startOrder opens the menu and cart through OrderSDK, and openRestaurantPage starts
 * TabbedRestaurantActivity with an Init bundle. The click listeners reach these through the holder
 * they capture, so they always launch from the holder's context.
 */
package app.brandpage.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.data.Restaurant;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.library.zomato.ordering.common.OrderSDK;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.lib.atom.ZButton;

import app.brandpage.listener.BrandPageListener;
import app.ui.util.CommonUtils;
import app.resources3.ResourceUtils;

public class RestaurantViewHolder extends RecyclerView.ViewHolder {
    public TextView restaurantName;
    public TextView address;
    public TextView secondaryAddress;
    public TextView openCloseText;
    public TextView openingHoursText;
    public TextView friendlyDistance;
    public RoundedImageView addressMapImage;
    public LinearLayout mapContainer;
    public ZButton orderButton;
    public View rootView;
    public BrandPageListener listener;
    /**
     * The adapter's context, used to launch both the order flow and the restaurant page, and
     * passed to MapNavigator on map taps.
     */
    public Context context;

    public RestaurantViewHolder(Context context, View view, BrandPageListener listener, String source) {
        super(view);

        ResourceUtils.getString(R.string.iconfont_forward_arrow_round);
        this.rootView = view;
        address = (TextView) view.findViewById(R.id.brand_address);
        restaurantName = (TextView) view.findViewById(R.id.restaurant_name);
        secondaryAddress = (TextView) view.findViewById(R.id.brand_address_secondary);
        openCloseText = (TextView) view.findViewById(R.id.open_close_string);
        openingHoursText = (TextView) view.findViewById(R.id.opening_hours_string);
        mapContainer = (LinearLayout) view.findViewById(R.id.map_container);
        addressMapImage = (RoundedImageView) view.findViewById(R.id.address_map_image);
        friendlyDistance = (TextView) view.findViewById(R.id.friendly_distance);
        // The generic findViewById infers ZButton from the field type, so no cast is written.
        orderButton = view.findViewById(R.id.order_button);
        this.context = context;
        this.listener = listener;
    }

    public static void handleRestaurantClick(RestaurantViewHolder holder, Restaurant restaurant, int position) {
        holder.openRestaurantPage(restaurant);
    }

    /**
     * Builds a bundle with Source set to SearchResultSnippet plus the restaurant, vendor and
     * subzone IDs. It then opens the menu and cart for the same res ID, passing Consumer_Brands as
     * the last argument.
     */
    public static void startOrder(RestaurantViewHolder holder, Restaurant restaurant) {
        Bundle orderInit = CommonUtils.createStringBundle("Source", "SearchResultSnippet");
        orderInit.putInt("res_id", restaurant.getResId());
        orderInit.putInt("vendor_id", restaurant.getVendorId());
        orderInit.putInt("subzone_id", restaurant.getSubzoneId());
        OrderSDK.openMenuCart(restaurant.getResId(), holder.context, orderInit, null, "Consumer_Brands");
    }

    /**
     * Puts the restaurant ID, the object from createStrippedDownRestaurantObject and flags marking
     * a brand page tap that is neither an ad nor from search into one Init extra. It then starts
     * the activity from the holder's context.
     */
    public final void openRestaurantPage(Restaurant restaurant) {
        Bundle init = new Bundle();
        init.putInt("res_id", restaurant.getId());
        init.putSerializable("Restaurant", restaurant.createStrippedDownRestaurantObject());
        init.putBoolean("is_ad", false);
        init.putBoolean("from_search", false);
        init.putBoolean("from_brand_page", true);
        // The restaurant's own HideOrderForRed value is passed on, so the opened page gets the
        // same setting.
        init.putBoolean("HideOrderForRed", restaurant.isHideOrderForRed());
        init.putString("trigger_identifier", "brand_page");
        init.putString("event_type", "button_tap");
        Intent intent = new Intent(context, TabbedRestaurantActivity.class);

        intent.putExtra("Init", init);
        context.startActivity(intent);
    }
}
