/*
 * Binds CartUserInfoData to a CartPersonalDetailsViewHolder showing a title, a subtitle and an
 * optional right button. The button is shown only when its text has non-blank content. It gets a
 * PersonalDetailsItemClickListener only when it also carries a clickAction, and that listener is
 * built from the action, the holder and the item. The listener passed to the constructor goes to
 * every holder.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.holders.CartPersonalDetailsViewHolder
import app.cart.holders.PersonalDetailsItemClickListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class CartPersonalDetailsDelegate(private val cartPersonalDetailsClickListener: CartPersonalDetailsViewHolder.PersonalDetailsListener) :
    TrackableViewRenderer<CartUserInfoData, RecyclerView.ViewHolder>(CartUserInfoData::class.java) {

    override fun bindView(
        item: CartUserInfoData,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(item, holder)
        (holder as? CartPersonalDetailsViewHolder)?.let {

            // Title uses text type 11 with a grey default colour. Unlike the subtitle, it does not
            // pass visibilityIfNull.
            r0.l4(
                it.title,
                ZTextData.create(
                    type = 11,
                    textData = item?.title,
                    defaultTextColor = R.color.sushi_grey_500
                ),
                0,
                2
            )

            // The subtitle defaults to black. Like the title, it passes no visibilityIfNull.
            r0.l4(
                it.subtitle,
                ZTextData.create(
                    type = 24,
                    textData = item?.subtitle,
                    defaultTextColor = R.color.sushi_color_black
                ),
                0,
                2
            )

            val sourceText = item?.rightButton?.text
            // Null, empty or whitespace-only text all hide the button. Its data, clickability and
            // listener are then left untouched.
            if (sourceText.isNullOrBlank()) {
                it.rightButton.visibility = View.GONE
            } else {
                // The whole rightButton data is bound before the view is made visible.
                it.rightButton.bindData(item?.rightButton)
                it.rightButton.visibility = View.VISIBLE
                // The button is made clickable only when it has a clickAction. Without one,
                // isClickable is turned off.
                item?.rightButton?.clickAction?.let { actionItemData ->
                    it.rightButton.isClickable = true
                    // The listener receives the action separately from the item, so it does not
                    // need to read it again from rightButton.
                    it.rightButton.setOnClickListener(
                        PersonalDetailsItemClickListener(
                            actionItem = actionItemData,
                            holder = it,
                            cartUserInfo = item
                        )
                    )
                } ?: run {
                    it.rightButton.isClickable = false
                }
            }

        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cart_personal_details,
            parent,
            false
        )
        // The delegate's listener goes to every holder it creates.
        return CartPersonalDetailsViewHolder(view, cartPersonalDetailsClickListener)

    }
}
