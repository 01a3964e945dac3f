/*
 * Posts one analytics event, named by the source argument, for a restaurant shown on the brand
 * page. It gathers the restaurant's id, position, timing text, distance, online delivery flag and
 * entity, and the current place. It also adds the adapter's pageIndex and the activity's
 * pageOffset. A null restaurant or an empty source posts nothing.
 */
package d.c.a.h.brandpage;

import com.application.zomato.activities.brandpage.BrandPageActivity;
import com.application.zomato.data.Restaurant;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.response.Place;

import app.brandpage.listener.BrandPageListener;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.location.LocationController;

public class BrandPageRestaurantTracker implements BrandPageListener {
  public final BrandPageActivity activity;

  public BrandPageRestaurantTracker(BrandPageActivity activity) {
    this.activity = activity;
  }

  public final void trackRestaurant(Restaurant r, int position, String source) {
    if (r == null)
      return;
    Place tmpPlace = LocationController.Companion.getCurrentPlace();
    String resId = "" + r.getId();
    // pageIndex is the server's total result count as set by the load task, not a page number.
    int start = activity.adapter.pageIndex;
    String timing = "";

    if (r.getTimingUI() != null) {
      timing = r.getTimingUI().getTimingDescription();
    }

    String distance = r.getDistance_friendly();
    boolean hasOnlineDelivery = r.isHasOnlineDelivery();

    int entityId = r.getEntityId();
    String entityType = r.getEntityType();
    String placeId = null;
    String placeName = null;
    String placeType = null;

    if (tmpPlace != null) {
      placeId = tmpPlace.getPlaceId();
      placeName = tmpPlace.getPlaceName();
      placeType = tmpPlace.getPlaceType();
    }

    String pageOffset = activity.pageOffset + "";

    if (Strings.isEmpty(source)) return;

    AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();

    // Variables one to six are builder fields; seven to twelve are set by index.
    builder.eventName = source;
    builder.variable1 = resId;
    builder.variable2 = String.valueOf(position);
    builder.variable3 = String.valueOf(start);
    builder.variable4 = timing;
    builder.variable5 = distance;
    builder.variable6 = String.valueOf(hasOnlineDelivery);
    builder.putVariable(7, String.valueOf(entityId));
    builder.putVariable(8, entityType);
    // With no current place, String.valueOf turns a null placeId into the text "null", while
    // placeName and placeType go in as null.
    builder.putVariable(9, String.valueOf(placeId));
    builder.putVariable(10, placeName);
    builder.putVariable(11, placeType);
    builder.putVariable(12, pageOffset);
    JumboFacade.postEvent(builder.build(), "");
  }
}
