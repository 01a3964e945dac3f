/*
 * Builds and binds a single customisation row that combines a title, a price and a ZStepper.
 * createViewHolder lays the three views out in code and wraps them in DishStepperViewHolder, whose
 * stepper, title and subtitle views bindView reads nullably. bindView sets the stepper's count
 * from the item's quantity and installs a MenuItemStepperListener2 that carries the item, the row
 * data and stepperListener. Finally it marks the item as displayed.
 */
package app.menu.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.R
import app.analytics2.OrderUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.DishStepperViewHolder
import app.menucart.holders.MenuItemStepperListener2
import app.menucart.listeners.ItemEventListener
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.StepperCustomisationData
import com.zomato.ui.android.textViews.ZTextView
import com.zomato.ui.lib.molecules.ZStepper

/**
 * A delegate which shows stepper for a stepper-able item in customisation level. It displays a title, stepper
 * and the subtitle (price).
 */
class StepperCustomisationDelegate(
    var stepperListener: ItemEventListener
) : TrackableViewRenderer<StepperCustomisationData, DishStepperViewHolder>(
    StepperCustomisationData::class.java
) {
    override fun bindView(
        data: StepperCustomisationData,
        view: DishStepperViewHolder?
    ) {
        super.bindView(data, view)
        val currView = view ?: return
        val listener = stepperListener
        val zMenuItem = data.zMenuItem
        // The count comes from the item's quantity on every bind, so a recycled row shows the
        // current item's quantity.
        currView.stepper?.setCount(zMenuItem.quantity)
        currView.stepper?.setStepperInterface(MenuItemStepperListener2(zMenuItem, data, listener))
        currView.titleView?.text = zMenuItem.name
        // A price of exactly 0.0 shows no price text; any other price is formatted with the row's
        // currency and suffix setting.
        if (zMenuItem.price == 0.0) {
            currView.subtitleView?.text = ""
        } else {
            currView.subtitleView?.text =
                OrderUtils.getPriceString(data.currency, zMenuItem.price, data.isCurrencySuffix)
        }
        // The item is flagged as displayed after each bind, including re-binds.
        zMenuItem.setDisplayed(true)
    }

    /**
     * All spacing values are read from the parent's context before the row is built.
     */
    override fun createViewHolder(parent: ViewGroup) = with(parent.context) {
        val spacingMacro = ViewUtils2.getDimensionPixelOffset(this, R.dimen.sushi_spacing_macro)
        val spacingBase = ViewUtils2.getDimensionPixelOffset(this, R.dimen.sushi_spacing_base)
        val spacingExtra = ViewUtils2.getDimensionPixelOffset(this, R.dimen.sushi_spacing_extra)

        val linearLayout = LinearLayout(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }


        val stepper = ZStepper(this).apply {
            id = R.id.dish_stepper
        }
        val titleTV = ZTextView(this).apply {
            id = R.id.titleTV
        }
        val subtitleTV = ZTextView(this).apply {
            id = R.id.subtitleTV
        }
        // The row is padded on both sides and at the bottom; the subtitle gets end padding to
        // separate the price from the stepper.
        linearLayout.setPadding(spacingBase, 0, spacingBase, spacingMacro)
        subtitleTV.setPadding(0, 0, spacingExtra, 0)
        titleTV.setPadding(0, 0, 0, 0)
        // A zero width with weight 1 lets the title take all space left after the price and
        // stepper have their natural widths.
        val titleParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        linearLayout.addView(titleTV, titleParams)
        linearLayout.addView(subtitleTV, params)
        linearLayout.addView(stepper, params)

        DishStepperViewHolder(linearLayout)
    }
}
