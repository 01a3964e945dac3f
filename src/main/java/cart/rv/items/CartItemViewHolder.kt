/*
 * Holds the views of one cart line item. Each child view is looked up once when the holder is
 * built, so binding code can fill them without searching again. The action listener is private and
 * reached only through the companion accessor. The stepper and description listeners in this
 * package use that accessor to report changes with the holder's adapter position. The price colour
 * is set once at construction.
 */
package cart.rv.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.rvitems.CartActionListener
import app.resources2.R
import app.resources3.ResourceUtils
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.tags.Tag
import com.zomato.ui.lib.molecules.FlowLayout
import com.zomato.ui.lib.molecules.ZStepper

/**
 * The property types are non-null, so every id looked up below must exist in the inflated layout,
 * or construction fails.
 */
class CartItemViewHolder(view: View, private var listener: CartActionListener) :
    RecyclerView.ViewHolder(view) {
    var titleView: NitroTextView = itemView.findViewById(R.id.tv_menu_item_title)
    var descView: NitroTextView = itemView.findViewById(R.id.tv_menu_item_desc)
    var subDescView: NitroTextView =
        itemView.findViewById(R.id.tv_menu_item_sub_desc)
    var priceView: NitroTextView = itemView.findViewById(R.id.tv_menu_item_price)
    var oldPriceView: NitroTextView =
        itemView.findViewById(R.id.tv_old_item_price)
    var totalPriceView: NitroTextView =
        itemView.findViewById(R.id.item_total_price)
    var subTextView: NitroTextView =
        itemView.findViewById(R.id.tv_menu_item_sub_text)
    var context: Context = itemView.context
    var customizationView: TextView = itemView.findViewById(R.id.tv_customization)
    var vegNonVegIcon: ImageView = itemView.findViewById(R.id.veg_non_veg_icon)

    var stepper: ZStepper = itemView.findViewById(R.id.stepper_menu_item)
    var bottomTextView: NitroTextView = itemView.findViewById(R.id.treats_item_bottom_text)
    var tagImagesContainer: FlowLayout = itemView.findViewById(R.id.tag_images_container)
    var bogoTagView: NitroTextView = itemView.findViewById(R.id.bogo_tag)
    var outOfStockTag: Tag = itemView.findViewById(R.id.out_of_stock_tag)

    /**
     * The init block runs after the property initializers above, so priceView is already found
     * here. The colour therefore applies from creation, before any binding code runs.
     */
    init {
        priceView.setTextColor(ResourceUtils.getColorById(R.color.z_price_color))
    }

    companion object {
        /**
         * Lets the listener classes read the private listener by passing in the holder explicitly.
         */
        fun getListener(holder: CartItemViewHolder) = holder.listener
    }

}
