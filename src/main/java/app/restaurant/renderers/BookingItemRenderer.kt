/*
 * Renders an upcoming-booking row in a RecyclerView. createViewHolder inflates the booking layout
 * into a BookingViewHolder that carries the shared interaction object. bindView runs the
 * TrackableViewRenderer base bind first, then attaches the row click listener. After that it fills
 * six text views from the booking's date data, title and two subtitles.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.ViewUtils
import app.restaurant.ui.BookingClickListener
import app.restaurant.ui.BookingViewHolder
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionBookingRendererData
import com.zomato.ui.lib.data.text.ZTextData

class BookingItemRenderer(val interaction: RestaurantAdapterInteractionImpl):

    TrackableViewRenderer<RestaurantSectionBookingRendererData, RecyclerView.ViewHolder>(RestaurantSectionBookingRendererData::class.java) {
    override fun bindView(
        data: RestaurantSectionBookingRendererData,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(data, holder)
        // The holder must be a BookingViewHolder or null. A null holder skips all binding, and a
        // holder of any other type throws ClassCastException here.
        val bookingViewHolder = holder as BookingViewHolder?
        bookingViewHolder?.let {
            val upcomingBooking = data.restaurantSectionBookingItem
            // The listener is attached before the null check on the booking item, so the row gets
            // a listener even when restaurantSectionBookingItem is null.
            bookingViewHolder.itemView.setOnClickListener(BookingClickListener(it, upcomingBooking))
            // When the booking item is null, none of the text views are set, so a recycled holder
            // keeps the texts it showed before.
            upcomingBooking?.let {
                ViewUtils.setTextData(bookingViewHolder.dateView, ZTextData.create(27,
                text = upcomingBooking.dateItemData?.day, colorAttr = android.R.attr.textColorPrimary))
                ViewUtils.setTextData(bookingViewHolder.monthView, ZTextData.create(24,
                    text = upcomingBooking.dateItemData?.month, colorAttr = android.R.attr.textColorPrimary))
                // The time text uses a fixed grey color resource, while day, month and title use
                // the theme's primary text color attribute.
                ViewUtils.setTextData(bookingViewHolder.timingsView, ZTextData.create(23,
                    text = upcomingBooking.dateItemData?.time, color = R.color.sushi_grey_400))
                ViewUtils.setTextData(bookingViewHolder.guestsView, ZTextData.create(23,
                    upcomingBooking.title, colorAttr = android.R.attr.textColorPrimary))
                // The two status lines share one grey color and carry subtitle1 and subtitle2 as
                // they come, with no null check of their own.
                ViewUtils.setTextData(bookingViewHolder.statusTextView, ZTextData.create(13,
                    upcomingBooking.subtitle1, color = R.color.sushi_grey_600))
                ViewUtils.setTextData(bookingViewHolder.statusValueView, ZTextData.create(13,
                    upcomingBooking.subtitle2, color = R.color.sushi_grey_600))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BookingViewHolder(
            CommonUtils.inflateView(parent, R.layout.item_res_upcoming_booking, parent, false),
            interaction
        )
    }
}
