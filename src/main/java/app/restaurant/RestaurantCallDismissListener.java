/*
 * Closes the restaurant call screen on click after recording the dismissal twice. First a
 * "RestaurantCallScreenDismiss" event is posted with an empty page name, then
 * "res_call_page_dismiss" goes through the fragment's trackEvent. Both run before goBackSafely.
 */
package app.restaurant;

import android.view.View;

import com.application.zomato.restaurant.RestaurantCallFragment;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;

public class RestaurantCallDismissListener implements View.OnClickListener {
    public final RestaurantCallFragment fragment;

    public RestaurantCallDismissListener(RestaurantCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvent.EventBuilder builder  = AnalyticsEvent.newBuilder();
        builder.eventName = "RestaurantCallScreenDismiss";
        JumboFacade.postEvent(builder.build(), "");
        fragment.trackEvent("res_call_page_dismiss", "");
        fragment.goBackSafely();
    }
}
