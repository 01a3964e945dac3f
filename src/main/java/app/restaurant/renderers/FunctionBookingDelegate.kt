/*
 * Renders a function-booking card in a RecyclerView: createViewHolder inflates the card layout
 * into a ContactViewHolder that carries the restaurant interaction listener, and bindView fills
 * that holder from the restaurantBasicInfoData of a FunctionBookingItemRendereData. Binding sets
 * the title and subtitle text, the call icon glyph and its color, one or two contact numbers that
 * each get a CallButtonClickListener, and a background image loaded by URL.
 */
package app.restaurant.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.CallButtonClickListener
import app.restaurant.ui.ContactViewHolder
import app.view.utils.ViewUtils2 as ViewUtils
import app.ui.util.setTextData
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.FunctionBookingItemRendereData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

class FunctionBookingDelegate(private val restaurantInteractionListener: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<FunctionBookingItemRendereData, RecyclerView.ViewHolder>(FunctionBookingItemRendereData::class.java) {
    /**
     * Runs the base bindView first; every view write below happens only inside the holder null
     * check, so a null holder gets nothing else.
     */
    public override fun bindView(
        universalRvData: FunctionBookingItemRendereData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        val rendererData: FunctionBookingItemRendereData =
            universalRvData
        // The cast is to a nullable type, so a null holder passes through, while a holder of any
        // other class throws ClassCastException.
        val holder: ContactViewHolder? = viewHolder as ContactViewHolder?
        super.bindView(rendererData, holder)

        if (holder != null) {
            // The title uses the primary text color attribute and the subtitle below uses the
            // secondary one, both read from restaurantBasicInfoData.
            holder.title.setTextData(
                ZTextData.Companion.create(
                    27,
                    rendererData.restaurantBasicInfoData.title,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
            holder.description.setTextData(
                ZTextData.Companion.create(
                    13,
                    rendererData.restaurantBasicInfoData.subtitle,
                    colorAttr = android.R.attr.textColorSecondary
                )
            )
            // The call icon is set only when both the data block and its callIcon are present;
            // otherwise the icon text is cleared.
            holder.callIcon.text = ""
            if (rendererData.restaurantBasicInfoData.data != null) {
                if (rendererData.restaurantBasicInfoData.data!!.callIcon != null) {
                    val callIconData: IconData?
                    callIconData = rendererData.restaurantBasicInfoData.data!!.callIcon
                    // callIcon was checked non-null just above, so this !! does not throw; the
                    // icon's text is the code string of the IconData.
                    holder.callIcon.text = callIconData!!.code
                    if (callIconData.color != null) {
                        val callButtonIconTextColor =
                            ViewUtils.getColorFromData(holder.callIcon.context, callIconData.color)
                        // A color that getColorFromData cannot resolve leaves the icon's current
                        // text color as it is.
                        if (callButtonIconTextColor != null) {
                            holder.callIcon.setTextColor(callButtonIconTextColor)
                        }
                    }
                }
            }

            // The ?. chain makes this false when data is null, contactInfo is null or the list is
            // empty, and in each of those cases the contact views are left untouched.
            if (!rendererData.restaurantBasicInfoData.data?.contactInfo.isNullOrEmpty()) {
                val contacts = rendererData.restaurantBasicInfoData.data!!.contactInfo
                // contactInfo has at least one entry here, so the first entry always exists.
                val contact1 = contacts!![0]
                // The first number's click listener is attached before the size check, so it
                // applies in both branches.
                holder.contact1.setOnClickListener(CallButtonClickListener(holder, contact1))
                // With two or more numbers only the first two are shown; contact2 is hidden
                // in the single-number branch and made visible again when there are two or more.
                if (contacts.size > 1) {
                    holder.contact2.visibility = View.VISIBLE
                    holder.contact1.text = contacts[0]
                    holder.contact2.text = contacts[1]
                    val contact2 = contacts[1]
                    holder.contact2.setOnClickListener(CallButtonClickListener(holder, contact2))
                } else if (contacts.size == 1) {
                    // Reached only for a one-entry list, since the empty case was excluded by the
                    // check above.
                    holder.contact1.text = contacts[0]
                    holder.contact2.visibility = View.GONE
                }
            }
            // The background image is loaded only when backgroundImage is present, by passing its
            // url to the image loader for the holder's backgroundImage view.
            if (rendererData.restaurantBasicInfoData.backgroundImage != null) {
                ZImageLoader.loadUrl(
                    holder.backgroundImage,
                    rendererData.restaurantBasicInfoData.backgroundImage!!.url
                )
            }
        }


    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = CommonUtils.inflateView(
            parent,
            R.layout.item_res_function_booking,
            parent,
            false
        )
        // Each created holder receives the interaction listener given to this delegate's
        // constructor.
        return ContactViewHolder(itemView, restaurantInteractionListener)
    }

}
