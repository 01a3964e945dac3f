/*
 * Drives a snack bar from GoldElementData. The view starts GONE, and bind shows it only when
 * stateData is present and showSnackBar is true. When shown, a non-blank messageData replaces the
 * title and hides the icon. Otherwise the title comes from snackBarData with its "@@" placeholder
 * filled from savePrice, and the icon also comes from snackBarData. bind then styles the action
 * button and background, and a tap sends the stored button action, position and savePrice to the
 * listener.
 */
package app.gold.planview

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.resources3.ResourceUtils
import app.view.utils.ViewUtils2.getButtonType
import app.ui.util.resolveColor as parseColor
import app.ui.util.setTextData
import app.ui.util.toDouble0
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldSnackBarData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class GoldSnackBarViewHolder(val itemView: View, val listener: GoldPlanActionListener?, val position: Int = 8) {

    var snackBarData: GoldSnackBarData? = null
    var savePrice: String? = null

    val clickDelay = 200L

    init {
        itemView.findViewById<ZButton>(ViewIds.action_button)?.setOnClickListener {
            // The tap is reported clickDelay ms later, using the snackBarData and savePrice that
            // the latest bind stored.
            it?.postDelayed({
                listener?.onActionClicked(
                        GoldActionData(
                                actionItemData = snackBarData?.button?.clickAction,
                                source = position,
                                replaceWithText = savePrice
                        )
                )
            }, clickDelay)
        }

        itemView.visibility = View.GONE
    }

    fun bind(data: GoldElementData?) {

        // Both fields are overwritten on every bind, even when the snack bar ends up hidden.
        snackBarData = data?.stateData?.stateData?.snackBarData
        savePrice = data?.stateData?.stateData?.savePrice
        if (data?.stateData != null && data.showSnackBar) {
            if (data.messageData?.text.isNullOrBlank().not()) {
                itemView.findViewById<ZTextView>(ViewIds.title)?.setTextData(data.messageData)
                itemView.findViewById<ZIconFontTextView>(ViewIds.icon)?.visibility = View.GONE
            } else {
                itemView.findViewById<ZTextView>(ViewIds.title)?.setTextData(ZTextData.create(23, snackBarData?.title, colorAttr = android.R.attr.textColorPrimary))
                // The title carries a "@@" placeholder for the save amount
                itemView.findViewById<ZTextView>(ViewIds.title)?.text = snackBarData?.title?.text?.replace("@@", savePrice.toDouble0().toString())
                itemView.findViewById<ZIconFontTextView>(ViewIds.icon)?.let { icon ->
                    icon.text = snackBarData?.icon?.code
                    icon.setTextColor(
                            itemView.context.parseColor(snackBarData?.icon?.color)
                                    ?: ResourceUtils.getColorById(ColorRes.sushi_pink_400)
                    )
                    // The icon is hidden when its code leaves the text blank, so a missing icon
                    // takes no space.
                    icon.visibility = if (icon.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }

            // The title is start-aligned beside the button only when a button exists and
            // showAction is exactly true. Otherwise the title is centered in the bar.
            itemView.findViewById<ZTextView>(ViewIds.title)?.gravity = if (snackBarData?.button != null && data.showAction == true) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
            val button = snackBarData?.button
            val showAction = data.showAction
            itemView.findViewById<ZButton>(ViewIds.action_button)?.apply {
                if (button != null && showAction == true) {
                    bindData(button)
                    // A getButtonType result of 1 gets button colors, a rounded corner and a
                    // background tint. Every other result resets the corner radius and clears the
                    // tint, which undoes styling left on this reused view by an earlier bind.
                    when (getButtonType(button.type)) {
                        1 -> {
                            setButtonColorData(button.color)
                            setCornerRadius(itemView.context?.resources?.getDimensionPixelOffset(DimenRes.menu_fab_corner_radius) ?: 0)
                            val bgColor = context?.parseColor(button.bgColor)
                                    ?: ResourceUtils.getColorById(ColorRes.z_color_background)
                            // SRC_ATOP tints the existing background drawable with bgColor, or
                            // with z_color_background when parseColor gives null.
                            background?.setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP)
                        }

                        else -> {
                            cornerRadius = 0
                            background?.clearColorFilter()
                        }
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            itemView.setBackgroundColor(
                itemView.context.parseColor(snackBarData?.bgColor) ?: ContextCompat.getColor(itemView.context, ColorRes.sushi_pink_100)
            )
            itemView.visibility = View.VISIBLE

        } else {
            itemView.visibility = View.GONE
        }
    }
}
