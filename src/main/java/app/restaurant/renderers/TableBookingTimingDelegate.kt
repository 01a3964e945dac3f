/*
 * Renders one table-booking time slot: createViewHolder inflates the slot layout into a
 * TimingActionViewHolder holding the interaction listener, and bindView writes the slot time and
 * styles the slot by whether it is disabled. Enabled slots get a TimingActionClickListener, the
 * teal 500 button color and clickable state; disabled slots get grey 400 and are made
 * non-clickable. Both get the grey 200 stroke.
 */
package app.restaurant.renderers

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.TimingActionClickListener
import app.restaurant.ui.TimingActionViewHolder
import app.resources3.ResourceUtils
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingTimingItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TableBookingTimingDelegate(private val restaurantInteractionListener: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(TableBookingTimingItemData::class.java) {
    /**
     * The item is cast to TableBookingTimingItemData and the holder to a nullable
     * TimingActionViewHolder; with a null holder only the base bindView runs.
     */
    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        val itemData = data as TableBookingTimingItemData
        val timingHolder = holder as TimingActionViewHolder?
        super.bindView(itemData, timingHolder)
        if (timingHolder != null) {
            timingHolder.timingActionView.text = itemData.time
            // A null isSlotDisabled counts as enabled.
            val isTimeDisabled: Boolean =
                itemData.isSlotDisabled ?: false
            if (isTimeDisabled) {
                // if time slot is disabled, do not add onclicklistener.
            } else {
                timingHolder.timingActionView.setOnClickListener(TimingActionClickListener(timingHolder))
            }
            // setOnClickListener marks a view clickable, so the explicit isClickable values below,
            // set after it, decide the final state.
            if (isTimeDisabled) {
                timingHolder.timingActionView.setButtonColor(
                    ResourceUtils.getColorById(
                        R.color.sushi_grey_400
                    )
                )
                timingHolder.timingActionView.isClickable = false
            } else {
                timingHolder.timingActionView.setButtonColor(
                    ResourceUtils.getColorById(
                        R.color.sushi_teal_500
                    )
                )
                timingHolder.timingActionView.isClickable = true
            }
            timingHolder.timingActionView.setStrokeColor(
                ColorStateList.valueOf(
                    ResourceUtils.getColorById(
                        R.color.sushi_grey_200
                    )
                )
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = CommonUtils.inflateView(
            parent,
            R.layout.item_res_timings,
            parent,
            false
        )
        return TimingActionViewHolder(itemView, restaurantInteractionListener)
    }
}
