/*
 * Binds an alert's data into a popup view and reports button taps to an ActionItemCallback. The
 * constructor gives the root view a rounded white background once. bindAlert then fills in the
 * icon or image, the title and the message, and passes each of the three optional buttons to
 * bindActionButton. That helper shows or hides the button together with its separator and routes a
 * tap to the matching callback method, passing that button's click action. bindButton is also
 * public: it renders a button that carries icons as formatted text, and binds any other button's
 * data directly.
 */
package app.review.post

import android.graphics.Color
import android.view.View
import app.R
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import app.resources3.ResourceUtils
import app.ui.util.getColorFromData
import common.extensions.getDefaultColor
import ui.extensions.getDimenPixelSize
import app.ui.util.setImageData
import app.ui.util.setTextData
import ui.extensions.toButtonDimension
import ui.extensions.toButtonType
import app.snippet.misc.SpannableTextFormatter

class PopupViewHolder(@JvmField val itemView: View, @JvmField val communicator: ActionItemCallback) {

    init {
        ViewUtils.setRoundedBackground(
                itemView,
                ResourceUtils.getColorById(R.color.sushi_white),
                ResourceUtils.getDimension(R.dimen.corner_radius)
        )
    }

    /**
     * With a prefix or suffix icon, the label is built with "$" markers, and the icon codes are
     * collected in the same order, prefix first; both go to SpannableTextFormatter together. For
     * example, prefix code "a", text "Save" and suffix code "b" give "$ Save $" with ["a", "b"].
     * With neither icon, the button falls back to bindData.
     */
    fun bindButton(zButton: ZButton, data: ButtonData) {
        if (data.prefixIcon != null || data.suffixIcon != null) {
            // The colour passed for the icons is white for type "solid". Otherwise it is the
            // button's bgColor, resolved through the context, or sushi_red_400 when that resolves
            // to null.
            val tColor = if (data.type == "solid") {
                Color.WHITE
            } else {
                zButton.context.getColorFromData(data.bgColor)
                        ?: ResourceUtils.getColorById(R.color.sushi_red_400)
            }
            val buttonText = data.text
            val finalTxtStr = StringBuilder()
            val layoutTxtArray = ArrayList<String>()

            val suffix = data.suffixIcon?.code
            val prefix = data.prefixIcon?.code

            val buttonTxtSize = zButton.context.getDimenPixelSize(uikit.R.dimen.sushi_textsize_300)

            // An icon whose code is null or empty adds neither a marker nor a list entry, so
            // markers and codes stay aligned. If both codes are skipped, the text is just the
            // label.
            if (!prefix.isNullOrEmpty()) {
                finalTxtStr.append("$").append(" ")
                layoutTxtArray.add(prefix)
            }
            finalTxtStr.append(buttonText)
            if (!suffix.isNullOrEmpty()) {
                finalTxtStr.append(" ").append("$")
                layoutTxtArray.add(suffix)
            }
            zButton.text = SpannableTextFormatter.formatPlaceholders(
                    zButton.context,
                    finalTxtStr,
                    layoutTxtArray.toTypedArray(),
                    null,
                    null,
                    false,
                    buttonTxtSize.toFloat(),
                    tColor
            )

            // This branch does not call bindData, so type and dimension are applied here directly
            // from the data.
            zButton.setButtonType(data.type.toButtonType())
            zButton.setButtonDimension(data.size.toButtonDimension())
        } else {
            zButton.bindData(data)
        }
    }

    /**
     * A button is shown only when its ButtonData is non-null. Each click lambda reads that
     * button's clickAction from alertData when the tap happens.
     */
    fun bindAlert(alertData: AlertData) {

        // With no image, popup_icon shows the icon code in the icon's colour, or in the default
        // colour when that colour resolves to null. The icon is hidden when the code is null or
        // blank. With an image, only alert_image is set: it must exist in the layout, and
        // popup_icon is left unchanged.
        if (alertData.image == null) {
            itemView.findViewById<ZIconFontTextView>(R.id.popup_icon)?.let { view ->
                view.text = alertData.icon?.code
                val fontColor = itemView.context.getColorFromData(alertData.icon?.color)
                        ?: itemView.context.getDefaultColor()
                view.setTextColor(fontColor)
                val iconText = view.text
                view.visibility = if (!iconText.isNullOrBlank()) View.VISIBLE else View.GONE
            }

        } else {
            itemView.findViewById<ZRoundedImageView>(R.id.alert_image).setImageData(alertData.image)
        }

        itemView.findViewById<ZTextView>(R.id.popup_title)?.setTextData(
                textViewData = ZTextData.create(
                        textSize = 25,
                        data = alertData.title,
                        textColor = android.R.attr.textColorPrimary
                )
        )

        itemView.findViewById<ZTextView>(R.id.popup_message)?.setTextData(
                textViewData = ZTextData.create(
                        textSize = 25,
                        data = alertData.message,
                        textColor = android.R.attr.textColorPrimary
                )
        )

        bindActionButton(alertData.positiveAction, R.id.positive_button, R.id.separator1) {
            communicator.onPositiveAction(alertData.positiveAction?.clickAction)
        }

        bindActionButton(alertData.negativeAction, R.id.negative_button, R.id.separator2) {
            communicator.onNegativeAction(alertData.negativeAction?.clickAction)
        }

        bindActionButton(alertData.neutralAction, R.id.neutral_button, R.id.separator3) {
            communicator.onNeutralAction(alertData.neutralAction?.clickAction)
        }

    }

    /**
     * With an action, the button and its separator are made visible, the data is bound and the
     * click listener is set, then the method returns early. With a null action, both views are
     * hidden instead, so a separator is never left showing without its button.
     */
    private fun bindActionButton(action: ButtonData?, buttonId: Int, separatorId: Int, onClick: () -> Unit) {
        if (action != null) {
            itemView.findViewById<ZButton>(buttonId)?.visibility = View.VISIBLE
            itemView.findViewById<View>(separatorId)?.visibility = View.VISIBLE
            bindButton(itemView.findViewById(buttonId), action)
            val button = itemView.findViewById<ZButton>(buttonId)
            if (button != null) {
                button.setOnClickListener { onClick() }
                return
            }
        }
        // no action or no button: hide the button together with its separator
        itemView.findViewById<ZButton>(buttonId)?.visibility = View.GONE
        itemView.findViewById<View>(separatorId)?.visibility = View.GONE
    }
}
