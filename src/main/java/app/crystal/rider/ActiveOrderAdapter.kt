/*
 * Renders one active order as a list row. createViewHolder inflates the row into a plain holder,
 * and bindView fills the title and status, decides whether the right icon shows, and sends taps to
 * the ActiveOrderInteraction passed in. Everything shown comes from the ActiveOrder given to each
 * bind.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.utils.setTextData
import com.library.zomato.ordering.crystalrevolution.data.ActiveOrder
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class ActiveOrderAdapter(val interaction: ActiveOrderInteraction) : TrackableViewRenderer<ActiveOrder, SimpleViewHolder>(ActiveOrder::class.java) {

    /**
     * Callback the owner supplies to learn which order row was tapped; the adapter only forwards
     * the bound item.
     */
    interface ActiveOrderInteraction {
        fun onOrderClicked(order: ActiveOrder)
    }

    override fun createViewHolder(parent: ViewGroup): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_crystal_order, parent, false)
        return SimpleViewHolder(view)
    }

    override fun bindView(item: ActiveOrder, holder: SimpleViewHolder?) {
        super.bindView(item, holder)

        holder?.let {
            it.itemView?.apply {
                findViewById<ZTextView>(R.id.item_order_title).apply {
                    setTextData(ZTextData.create(24, item.title, textColorRes = R.color.sushi_black))
                }

                findViewById<ZTextView>(R.id.item_order_status).apply {
                    setTextData(ZTextData.create(21, item.rightTitle, textColorRes = R.color.sushi_grey_400))
                }

                // The icon is only shown when there is no right title text
                if (item.rightTitle?.text.isNullOrBlank()) {
                    // A null icon, a null code and an empty code all become null here, so the
                    // check below has one case for "no icon".
                    val code = if (item.rightIcon?.code?.isNotEmpty() == true) item.rightIcon?.code else null

                    if (code != null) {
                        findViewById<ZIconFontTextView>(R.id.right_icon).apply {
                            text = code
                            visibility = View.VISIBLE
                        }
                    } else {
                        // Every branch sets the icon's visibility, so a recycled row never keeps
                        // an icon shown for an earlier order.
                        findViewById<ZIconFontTextView>(R.id.right_icon).visibility = View.GONE
                    }
                } else {
                    findViewById<ZIconFontTextView>(R.id.right_icon).visibility = View.GONE
                }

                // The listener is replaced on each bind, so a tap reports the order bound now, not
                // one bound before the row was recycled.
                setOnClickListener {
                    interaction.onOrderClicked(item)
                }


            }
        }
    }
}
