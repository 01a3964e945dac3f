/*
 * Holds every view of a menu dish row and routes its touches. Views are found once in init and
 * kept in fields. The stepper reports add, remove and limit events through a
 * MenuItemStepperListener tied to this holder, and a primary action forwards the bound menuItem to
 * the listener. The binder must set menuItem before user input arrives, because both the stepper
 * listener and onPrimaryAction read it at click time. imageWidth is read once per holder from a
 * dimension resource.
 */
package app.menucart.holders

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.snippets.ActionCallbacks
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import app.resources3.ResourceUtils
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZStepper

class MenuItemHolder(itemView: View, val listener: MenuItemListener) : RecyclerView.ViewHolder(itemView), ActionCallbacks {

    /**
     * All views are nullable because findViewById returns null for an id the inflated layout
     * lacks, so every use must safe-call them.
     */
    internal val stepper: ZStepper?
    internal val stepperDummy: ZStepper?
    val dishName: ZTextView?
    internal val dishNameDummy: ZTextView?
    internal val vegNonVegIcon: ImageView?
    internal val originalPrice: ZTextView?
    internal val finalPrice: ZTextView?
    internal val discountText: ZTextView?
    internal val savePriceLayoutDummy: LinearLayout?
    internal val savePriceLayout: LinearLayout?
    internal val originalPriceDummy: ZTextView?
    internal val finalPriceDummy: ZTextView?
    internal val savePriceDummy: ZTextView?
    internal val discountTextDummy : ZTextView?
    val textContainer: FrameLayout?
    val outOfStockTag: ZTag?
    val customisation: ZTextView?
    private val textContainerDummy: FrameLayout?
    internal val outOfStockTagDummy: ZTag?
    internal val customisationDummy: ZTextView?
    internal val imageView: ImageView?

    internal val imageWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.menu_new_grid_recommended_item_image_width)

    init {
        stepper = itemView.findViewById(ViewIds.dish_stepper)

        stepperDummy = itemView.findViewById(ViewIds.dish_stepper_dummy)
        dishName = itemView.findViewById(ViewIds.dish_name)
        dishNameDummy = itemView.findViewById(ViewIds.dish_name_dummy)
        vegNonVegIcon = itemView.findViewById(ViewIds.veg_non_veg_icon)
        originalPrice = itemView.findViewById(ViewIds.dish_original_price)
        finalPrice = itemView.findViewById(ViewIds.dish_final_price)
        discountText = itemView.findViewById(ViewIds.dish_discount_text)
        savePriceLayoutDummy = itemView.findViewById(ViewIds.savePriceLayoutDummy)
        savePriceLayout = itemView.findViewById(ViewIds.savePriceLayout)
        originalPriceDummy = itemView.findViewById(ViewIds.dish_original_price_dummy)
        finalPriceDummy = itemView.findViewById(ViewIds.dish_final_price_dummy)
        savePriceDummy = itemView.findViewById(ViewIds.save_price_dummy)
        discountTextDummy = itemView.findViewById(ViewIds.dish_discount_text_dummy)
        textContainer = itemView.findViewById(ViewIds.text_container)
        outOfStockTag = itemView.findViewById(ViewIds.out_of_stock_tag)
        customisation = itemView.findViewById(ViewIds.dish_customisation)
        textContainerDummy = itemView.findViewById(ViewIds.text_container)
        outOfStockTagDummy = itemView.findViewById(ViewIds.out_of_stock_tag_dummy)
        customisationDummy = itemView.findViewById(ViewIds.dish_customisation_dummy)
        imageView = itemView.findViewById(ViewIds.image_view)
        // Wiring happens after stepper is assigned; a layout without a stepper gets no stepper
        // callbacks at all.
        stepper?.setStepperInterface(MenuItemStepperListener(this))
        // OR-ing the flag keeps the paint flags already set and adds strike-through, so the
        // original price shows crossed out next to the final price.
        originalPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    /**
     * Set by the binder for the row being shown. While it is null, onPrimaryAction and the
     * stepper's add and remove callbacks do nothing.
     */
    var menuItem: MenuItemData? = null

    override fun onPrimaryAction() {
        menuItem?.let {
            listener.onItemClick(it)
        }
    }

    override fun onSecondaryAction() {

    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view frees its layout space; a null view is
     * ignored.
     */
    fun setViewVisibility(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface MenuItemListener : MenuItemImageViewHolder.ImageClickListener {
        fun onDishActionClicked(
            dishId: String?,
            restaurantId: String?,
            dishName: String?,
            dishSource: String?
        )
    }
}
