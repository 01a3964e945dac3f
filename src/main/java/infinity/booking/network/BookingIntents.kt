/*
 * Builds explicit intents for the booking, confirmation, rating and restaurant-search screens and
 * packs each screen's arguments as extras under fixed string keys. Nothing here starts an
 * activity; callers launch the returned intent themselves.
 */
package infinity.booking.network

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callback3.AnalyticsJsonHelper
import app.infinity.confirmation.models.RatingData
import d.c.a.t0.search.args.SearchArgs
import com.application.zomato.infinity.booking.views.InfinityBookingActivity
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import com.application.zomato.infinity.rating.views.InfinityRatingActivity
import com.application.zomato.search.SearchRestaurantListActivity
import com.zomato.commons.helpers.Strings

object BookingIntents {
    /**
     * The booking screen opens in bottom-sheet mode with pull-to-collapse enabled. Both flags go
     * into a second Bundle that is merged into the same extras as restaurant_id. A null resId is
     * still stored under that key.
     */
    fun createBookingIntent(context: Context, resId: String?): Intent {
        return Intent(context, InfinityBookingActivity::class.java)
                .apply { putExtra("restaurant_id", resId) }
                .also {
                    it.putExtras(Bundle().apply {
                        putBoolean("IS_BOTTOM_SHEET_MODE", true)
                        putBoolean("enable_pull_collapse", true)
                    })
                }
    }

    fun createConfirmationIntent(context: Context, orderID: String, success: Boolean): Intent {
        return Intent(context, InfinityConfirmationActivity::class.java).apply {
            putExtra("key_is_success", success)
            putExtra("order_id", orderID)
        }
    }

    /**
     * The rating data is serialised to JSON text with AnalyticsJsonHelper and attached only when
     * it is non-null, so rating_data can be absent from the intent.
     */
    fun createRatingIntent(context: Context, orderID: String, rating: Int, ratingData: RatingData?): Intent {
        return Intent(context, InfinityRatingActivity::class.java).apply { putExtra("order_id", orderID) }
                .apply {
                    putExtra("rating", rating)
                    ratingData?.let {
                        putExtra("rating_data", AnalyticsJsonHelper.toJson(it))
                    }
                }
    }

    /**
     * A blank filter leaves the bundle empty, and the search screen then opens without search
     * parameters. Any other filter is stored under SearchArgs.searchParamsKey.
     */
    fun createSearchIntent(context: Context, filter: String) : Intent{
        return Intent(context, SearchRestaurantListActivity::class.java)
                .also {
                    it.putExtras(Bundle().also { b->
                        if(!Strings.isBlank(filter))
                            b.putString(SearchArgs.searchParamsKey, filter) })
                }

    }
}
