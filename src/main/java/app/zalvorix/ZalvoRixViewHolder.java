package app.zalvorix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zomato.ui.android.zalvorix.ZalvoRixData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZCircularImageView;

import app.resources2.DimenRes;
import app.resources2.ResourceIds;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;
import app.snippet.misc.ViewStyler;

/**
 * Binds the views of one zalvorix page layout and handles its click actions. Each instance looks up
 * its views once, at construction.
 */
public class ZalvoRixViewHolder {

    public View rootView;
    public ProgressBar progressBar;
    public TextView titleView;
    public TextView subtextView;
    public View actionContainer;
    public View textContainer;
    public ZCircularImageView iconImage;
    public IconFont leftIconAction;
    public IconFont rightIconAction;
    public ZTextButton leftTextAction;
    public ZTextButton rightTextAction;
    public ZLottieAnimationView animatedImage;

    public ZalvoRixViewHolder(View zalvoRix) {
        this.rootView = zalvoRix;
        progressBar = zalvoRix.findViewById(ResourceIds.pb_zalvorix);
        titleView = zalvoRix.findViewById(ResourceIds.tv_title_zalvorix);
        subtextView = zalvoRix.findViewById(ResourceIds.tv_subtext_zalvorix);
        actionContainer = zalvoRix.findViewById(ResourceIds.container_action_zalvorix);
        iconImage = zalvoRix.findViewById(ResourceIds.iv_zalvorix);
        leftIconAction = zalvoRix.findViewById(ResourceIds.icon_left_action_zalvorix);
        rightIconAction = zalvoRix.findViewById(ResourceIds.icon_right_action_zalvorix);
        leftTextAction = zalvoRix.findViewById(ResourceIds.tv_left_action_zalvorix);
        rightTextAction = zalvoRix.findViewById(ResourceIds.tv_right_action_zalvorix);
        textContainer = zalvoRix.findViewById(ResourceIds.container_tv_zalvorix);
        animatedImage = zalvoRix.findViewById(ResourceIds.animatedImage);

        // handling radius
        FrameLayout imageRadiusContainer = zalvoRix.findViewById(ResourceIds.imageRadiusContainer);
        // Half of the dimension is used as the corner radius, so a 40px dimension gives 20px
        // corners and a fully round image.
        int imageRadius = ResourceUtils.getDimensionPixelOffset2(
                DimenRes.zalvorix_imageview_radius_dimentation) / 2;

        ViewStyler.applyCornerRadius(imageRadiusContainer, imageRadius);
    }

    /**
     * The left action removes the item through the listener, then logs it. With a null listener
     * nothing happens, including the analytics.
     */
    public void onLeftActionClick(ZalvoRixDataListener clickListener, ZalvoRixData zalvoRixData) {
        if (clickListener != null) {
            clickListener.onZalvoRixDataRemoved(zalvoRixData);
            JumboFacade.trackUserAction(
                    "zalvorix_click",
                    zalvoRixData.getId(),
                    "",
                    "zalvorix_left_action",
                    "button_tap"
            );

            // Analytics
            AnalyticsEvent.EventBuilder analyticsEventBuilder = AnalyticsEvent.newBuilder();
            analyticsEventBuilder.eventName = "zalvorix_left_action";
            analyticsEventBuilder.variable1 = String.valueOf(zalvoRixData.getItemPositionInStack());
            analyticsEventBuilder.variable2 = String.valueOf(zalvoRixData.getId());
            JumboFacade.postEvent(analyticsEventBuilder.build(), "");
        }
    }

    /**
     * The right action hands the item to onZalvoRixDataAdded. As with the left action, a null
     * listener skips the tracking as well.
     */
    public void onRightActionClick(ZalvoRixDataListener clickListener, ZalvoRixData zalvoRixData) {
        if (clickListener != null) {
            clickListener.onZalvoRixDataAdded(zalvoRixData);
            JumboFacade.trackUserAction(
                    "zalvorix_click",
                    zalvoRixData.getId(),
                    "",
                    "zalvorix_right_action",
                    "button_tap"
            );

            // Analytics
            AnalyticsEvent.EventBuilder analyticsEventBuilder = AnalyticsEvent.newBuilder();
            analyticsEventBuilder.eventName = "zalvorix_right_action";
            analyticsEventBuilder.variable1 = String.valueOf(zalvoRixData.getItemPositionInStack());
            analyticsEventBuilder.variable2 = String.valueOf(zalvoRixData.getId());
            JumboFacade.postEvent(analyticsEventBuilder.build(), "");
        }
    }

    /**
     * Static so it can be called from a lambda without a holder. The view argument is not read
     * here.
     */
    public static void onContainerClick(ZalvoRixDataListener zalvoRixDataListener, ZalvoRixData data, View view) {
        if (zalvoRixDataListener != null) {
            zalvoRixDataListener.onZalvoRixDataChanged(data);

            // Analytics
            AnalyticsEvent.EventBuilder analyticsEventBuilder = AnalyticsEvent.newBuilder();
            analyticsEventBuilder.eventName = "zalvorix_click";
            // The stack position is sent in both variable2 and variable3, and the id goes in
            // variable4. This differs from the left and right action events, which put them in
            // variable1 and variable2.
            analyticsEventBuilder.variable2 = String.valueOf(data.getItemPositionInStack());
            analyticsEventBuilder.variable3 = String.valueOf(data.getItemPositionInStack());
            analyticsEventBuilder.variable4 = String.valueOf(data.getId());
            JumboFacade.postEvent(analyticsEventBuilder.build(), "");

            JumboFacade.trackUserAction(
                    "zalvorix_click",
                    data.getId(),
                    "",
                    "zalvorix_body",
                    "button_tap"
            );
        }
    }
}
