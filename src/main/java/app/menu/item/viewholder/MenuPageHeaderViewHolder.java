/*
 * Holds and wires the menu page header. The constructor looks up the header views, pads the
 * delivery block, builds delivery and pickup sub-holders whose clicks route back into this class,
 * and gives the offer container a grey rounded background. Most handlers reach the page through
 * headerListener, cast it to MenuPageControllerAdapter to get adapter.actionListener, and do
 * nothing further when that is null. The veg and egg toggles also write filter state into the
 * MenuPageHeaderVHData they are given and slide the egg switch container beside the veg one, with
 * SwitchHideAnimatorListener finishing the hide path.
 */
package app.menu.item.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.cart.gold.DeliveryDetailsViewHolder;
import app.cart.gold.PickupDetailsViewHolder;
import app.data2.ReviewNavigator;
import app.garsario.GarsaRio;
import app.menucart.tracking.MenuAnalytics;
import com.library.zomato.ordering.menucart.models.OrderType;
import app.menu.ordering.viewholder.MenuAdapter.MenuActionListener;
import app.menu.ordering.viewholder.MenuAdapter.MenuPageControllerAdapter;
import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageHeaderVHData;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.zSwitch.ZSwitch;

public class MenuPageHeaderViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public NitroRestaurantSnippet restaurantSnippet;
    public LinearLayout ratingContainer;
    public View pureVegContainer;
    public final View hygieneContainer;
    public TextView lastOrderTitle;
    public TextView hygieneTitle;
    public TextView hygieneText;
    public ImageView hygieneRatingImage;
    public View ratingView;

    /**
     * Must be a MenuPageControllerAdapter whenever it is set, since the handlers cast it;
     * onMuteClick, onSupportClick and onHygieneClick use it without a null check, so it must be
     * set before those can fire, while the other handlers return early when it is null.
     */
    public MenuPageHeaderListener headerListener;
    public DeliveryDetailsViewHolder deliveryDetailsViewHolder;
    public PickupDetailsViewHolder pickupDetailsViewHolder;
    public View deliveryDetails;
    public View pickupDetails;
    public final IconFont muteButton;
    public ZSwitch vegSwitch;
    public ZSwitch eggSwitch;

    public final LinearLayout activeOfferContainer;
    public TextView offerText;
    public ImageView brandImage;

    public  ImageView piggyTopRowImage;
    public View topContainer;
    public View vegSwitchContainer;
    public View eggSwitchContainer;
    public View offerContainer;
    public ImageView offerImage;
    public View bottomSeparator;

    public  View piggyTopRowContainer;
    public NitroTextView piggyTopRowText;

    public TextView subzoneText;

    public ImageView velveRoImage;

    public android.view.ViewGroup extraViewsContainer;
    public View headerImageContainer;
    public View detailsContainer;
    public View infoView;
    public View timingView;
    public View distanceView;


    public interface MenuPageHeaderListener{
    }


    public MenuPageHeaderViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        restaurantSnippet = (NitroRestaurantSnippet) rootView.findViewById(ViewIds.res_snippet_order_menu_header);
        pureVegContainer = rootView.findViewById(ViewIds.pure_veg_container);
        hygieneContainer = rootView.findViewById(ViewIds.hygiene_rating_container);
        lastOrderTitle = (TextView) rootView.findViewById(ViewIds.tv_rating_last_order_title);
        hygieneTitle = (TextView) rootView.findViewById(ViewIds.tv_hygiene_title);
        hygieneText = (TextView) rootView.findViewById(ViewIds.tv_hygiene_text);
        hygieneRatingImage = (ImageView) rootView.findViewById(ViewIds.tv_hygiene_rating);
        ratingContainer = (LinearLayout) rootView.findViewById(ViewIds.container_rating);
        activeOfferContainer = (LinearLayout) rootView.findViewById(ViewIds.active_offer_container);
        ratingView = rootView.findViewById(ViewIds.rating);
        deliveryDetails = rootView.findViewById(ViewIds.item_delivery_details);
        pickupDetails = rootView.findViewById(ViewIds.pickup_details);
        // Left and right padding come from sidePadding(), top and bottom are zero; this runs
        // before the delivery sub-holder is built around the same view.
        deliveryDetails.setPadding(sidePadding(), 0, sidePadding(), 0);
        // The delivery sub-holder's two callbacks route to onDeliveryClick, which asks the action
        // listener for a location change, and onPickupClick, which forwards to onBackClick on the
        // action listener.
        deliveryDetailsViewHolder = new DeliveryDetailsViewHolder(deliveryDetails, this::onDeliveryClick, this::onPickupClick, false);
        // Taps reported by the pickup sub-holder go to onOfferClick.
        pickupDetailsViewHolder = new PickupDetailsViewHolder(pickupDetails, this::onOfferClick);
        muteButton = (IconFont) rootView.findViewById(ViewIds.exo_mute);
        vegSwitch = (ZSwitch) rootView.findViewById(ViewIds.toggle_menu);
        eggSwitch = (ZSwitch) rootView.findViewById(ViewIds.toggle_menu_egg);
        offerText = (TextView) rootView.findViewById(ViewIds.tv_offer_text);
        brandImage = (ImageView) rootView.findViewById(ViewIds.iv_brand);
        topContainer = rootView.findViewById(ViewIds.container_top);
        vegSwitchContainer = rootView.findViewById(ViewIds.veg_switch_container);
        eggSwitchContainer = rootView.findViewById(ViewIds.egg_switch_container);
        offerContainer = rootView.findViewById(ViewIds.offer_container);
        offerImage = (ImageView) rootView.findViewById(ViewIds.offer_image);
        bottomSeparator = rootView.findViewById(ViewIds.bottom_separator);
        piggyTopRowContainer = rootView.findViewById(ViewIds.piggy_top_row_container);
        piggyTopRowText = (NitroTextView) rootView.findViewById(ViewIds.piggy_top_row_text);
        piggyTopRowImage = (ImageView) rootView.findViewById(ViewIds.piggy_top_row_image);

        // The pickup layout must contain a view with menu_extra_padding, since it is made visible
        // without a null check.
        pickupDetails.findViewById(ViewIds.menu_extra_padding).setVisibility(View.VISIBLE);

        subzoneText = (TextView) rootView.findViewById(ViewIds.subzone_text);

        // Eight equal radii, an x and y pair for each of the four corners, all set to
        // nitro_between_padding, give the offer container uniformly rounded corners on a grey
        // background.
        ViewUtils.setBackgroundWithCornerRadii(activeOfferContainer, ResourceUtils.getColorById(ColorRes.sushi_color_bg_grey_2),
                 new float[]{ResourceUtils.getDimension2(DimenRes.nitro_between_padding),ResourceUtils.getDimension2(DimenRes.nitro_between_padding),
                         ResourceUtils.getDimension2(DimenRes.nitro_between_padding),ResourceUtils.getDimension2(DimenRes.nitro_between_padding),
                        ResourceUtils.getDimension2(DimenRes.nitro_between_padding),ResourceUtils.getDimension2(DimenRes.nitro_between_padding),
                        ResourceUtils.getDimension2(DimenRes.nitro_between_padding),ResourceUtils.getDimension2(DimenRes.nitro_between_padding)}
        );

        velveRoImage = (ImageView) rootView.findViewById(ViewIds.tamper_proof);
        extraViewsContainer = (android.view.ViewGroup) rootView.findViewById(ViewIds.extra_views_container);
        headerImageContainer = rootView.findViewById(ViewIds.header_image_container);
        detailsContainer = rootView.findViewById(ViewIds.details_container);
        infoView = rootView.findViewById(ViewIds.info);
        timingView = rootView.findViewById(ViewIds.timing);
        distanceView = rootView.findViewById(ViewIds.distance);


    }

    /**
     * Only refreshes the icon: it reads isSoundOn() from the action listener and shows the
     * sound-on glyph when true, and the mute glyph when false or when there is no action listener;
     * nothing here changes the sound itself.
     */
    public void onMuteClick(@NotNull View view) {
        MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
        muteButton.setText((actionListener != null ? actionListener.isSoundOn() : false)
                ? ResourceUtils.getString2(StringRes.iconfont_video_sound_on)
                : ResourceUtils.getString2(StringRes.iconfont_video_sound_mute));
    }

    public void onDeliveryClick(@NotNull View view){
        if(headerListener!=null){
            MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
            if (actionListener != null) {
                actionListener.modifyLocation();
            }
        }
    }

    public void onOfferClick(@NotNull View view) {
        if(headerListener!=null){
            MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
            if (actionListener != null) {
                actionListener.onOfferClick();
            }
        }
    }

    /**
     * Shows the egg switch only while the veg filter is applied and places it directly to the
     * right of the veg switch; for example, a veg container at x 16 with width 120 puts the egg
     * container at x 136. When the filter is off, nothing is changed here.
     */
    public void showEggFilter(MenuPageHeaderVHData item) {
        if(item.isVegFilterApplied())
        {
            eggSwitchContainer.setVisibility(View.VISIBLE);
            eggSwitchContainer.setX(vegSwitchContainer.getX() + vegSwitchContainer.getWidth());
        }
    }


    public void onPickupClick(@NotNull View view) {
        if(headerListener!=null){
            MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
            if (actionListener != null) {
                actionListener.onBackClick();
            }
        }
    }

    /**
     * Resolves the side padding in whole pixels from the dimension resource on each call.
     */
    public final int sidePadding() {
        return ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
    }

    /**
     * Posts a menu reviews analytics event carrying MenuSingleton's resId, then asks the review
     * navigator for an intent for the restaurant id in MenuSingleton's menu info and starts it
     * from the controller's root view context.
     */
    public void onRatingClick(@NotNull View view) {
        if(headerListener!=null){
            MenuPageControllerAdapter controller = (MenuPageControllerAdapter) headerListener;
            int resId = MenuSingleton.instance.resId;
            AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = "JumboEnameO2MenuReviews";
            eventBuilder.variable1 = String.valueOf(resId);
            JumboFacade.postEvent(eventBuilder.build(), "");
            ReviewNavigator navigator = (ReviewNavigator) GarsaRio.reviewIntentFactory;
            Context context = controller.rootView.getContext();
            int id = MenuSingleton.instance.menuInfo.getRestaurant().getId();
            Intent intent = navigator.buildReviewIntent(context, id, "o2_menu_page", null);
            controller.rootView.getContext().startActivity(intent);
        }
    }

    /**
     * Tamper-proof badge tap: tracked with the menu's tamper-proof event. Nothing in the code says
     * which page the tap opens, so it opens none here.
     */
    public void onVelveRoClicked(@NotNull View view) {
        // Reports through trackCartCleared with MenuSingleton's resId, choosing PICKUP when the
        // singleton is in the pickup flow and DELIVERY otherwise.
        MenuAnalytics.INSTANCE.trackCartCleared(MenuSingleton.instance.resId,
                MenuSingleton.instance.isPickupFlow() ? OrderType.PICKUP : OrderType.DELIVERY);
    }

    public void onSupportClick(@NotNull View view) {
        MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
        if(actionListener != null)
            actionListener.onSupportClick();
    }

    /**
     * Reads vegSwitch.isChecked() rather than the state argument. Turning on slides the egg
     * container right by the veg container's width over 300 ms and records both the veg and egg
     * filter states on the item. Turning off records only the veg state and slides the egg
     * container left, leaving SwitchHideAnimatorListener to hide it and notify the action listener
     * when the animation ends.
     */
    public void onVegToggled(MenuPageHeaderVHData item, @NotNull CompoundButton button, boolean state) {
        if(vegSwitch.isChecked())
        {
            eggSwitchContainer.animate().translationX(vegSwitchContainer.getWidth()).setDuration(300L).setListener(new ExpandAnimatorListener(this)).start();

            item.setVegFilterApplied(this.vegSwitch.isChecked());
            item.setEggFilterApplied(this.eggSwitch.isChecked());



        } else {
            // Posting to the veg container's queue starts the slide on a later pass of the UI
            // thread, reading the width then rather than inside this callback.
            vegSwitchContainer.post(() -> eggSwitchContainer.animate().translationX(-vegSwitchContainer.getWidth()).setDuration(300L).setListener(new SwitchHideAnimatorListener(this)).start());

            item.setVegFilterApplied(this.vegSwitch.isChecked());


        }
    }

    /**
     * The action listener is told the new egg state only when headerListener and its action
     * listener exist, but the item's egg filter flag is updated in every case.
     */
    public void onEggToggled(MenuPageHeaderVHData item, @NotNull CompoundButton button, boolean state) {
        if(headerListener!=null){
            boolean checked = eggSwitch.isChecked();
            MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
            if (actionListener != null) {
                actionListener.onEggFilterToggled(checked);
            }
        }

        item.setEggFilterApplied(this.eggSwitch.isChecked());

    }

    /**
     * Forwards a restaurant change request to the action listener when one is reachable.
     */
    public void onRestChange(@NotNull View view) {
        if (headerListener != null) {
            MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
            if (actionListener != null) {
                actionListener.onRestChange();
            }
        }
    }

    /**
     * The hygiene analytics event is posted before the cast, so it is sent even when no action
     * listener is present to show the hygiene details.
     */
    public void onHygieneClick(@NotNull View view) {
        int resId = MenuSingleton.instance.resId;
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "HygieneClickedMenuPage";
        eventBuilder.variable1 = String.valueOf(resId);
        JumboFacade.postEvent(eventBuilder.build(), "");
        MenuActionListener actionListener = ((MenuPageControllerAdapter) headerListener).adapter.actionListener;
        if (actionListener != null) {
            actionListener.onShowHygiene();
        }
    }
}
