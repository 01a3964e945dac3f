/*
 * Binds an AlertData onto a popup view: an image or else a font icon, a title, a message, and up
 * to three action buttons with their separators. bindAlert shows each button whose action is
 * present, styles it through bindButton and attaches one of three nested click listeners. Buttons
 * whose action is absent are hidden. bindButton builds the label itself when the ButtonData has a
 * prefix or suffix icon, and otherwise hands the whole data to the button. Each listener passes a
 * click action to the shared communicator, then sends a tracking event unless tracking is disabled
 * for that button.
 */
package app.crystal.snippets

import android.graphics.Color
import android.view.View
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import app.extensions.ViewUtils2
import app.resources3.ResourceUtils
import app.snippet.SnippetDimenRes
import d.b.b.a.cache.CacheStore
import app.snippet.misc.SpannableTextFormatter
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.ViewIds

/**
 * itemView must contain the alert views looked up in bindAlert. The nested listeners read
 * communicator through their holder reference to deliver button clicks.
 */
class AlertPopupHolder(val itemView: View, val communicator: AnnouncementActionListener) {

    init {
        // Runs once at construction, so the white rounded background is set before any bind and is
        // not reapplied on later binds.
        ViewUtils.setRoundedBackground(itemView, ResourceUtils.getColorById(ColorRes.sushi_white), ResourceUtils.getDimension2(DimenRes.corner_radius))
    }

    /**
     * Uses a custom placeholder-formatted label only when a prefix or suffix icon object is
     * present. Otherwise it relies on the button's own setButtonData.
     */
    fun bindButton(referenceButton: ZButton, buttonData: ButtonData) {
        val hasSuffix = buttonData.suffixIcon != null
        val hasPrefix = buttonData.prefixIcon != null
        if (hasSuffix || hasPrefix) {
            // Only "solid" buttons get white text. Any other type uses the data's color, falling
            // back to the red resource when that color does not resolve.
            val textColor = if (buttonData.type != "solid") {
                ViewUtils2.getColorFromData(referenceButton.context, buttonData.color)
                    ?: ResourceUtils.getColorById(ColorRes.sushi_red_400)
            } else {
                Color.WHITE
            }

            val text = buttonData.text
            val targetString = StringBuilder()

            val suffixCode = buttonData.suffixIcon?.code

            val prefixCode = buttonData.prefixIcon?.code

            // each "$" in the text is replaced by the matching icon code
            val placeholders: ArrayList<String> = ArrayList()

            // An icon whose code is null or empty adds nothing, so this branch can run with no
            // placeholders. Example: prefix only with text "Pay" gives "$  Pay" and one
            // placeholder. With both icons it gives "$  Pay  $", and the list holds the prefix
            // code then the suffix code, matching the left-to-right order of the dollar signs.
            if (!prefixCode.isNullOrEmpty()) {
                targetString.append("$")
                targetString.append("  ")
                placeholders.add(prefixCode)
            }

            targetString.append(text)

            if (!suffixCode.isNullOrEmpty()) {
                targetString.append("  ")
                targetString.append("$")
                placeholders.add(suffixCode)
            }

            referenceButton.text = SpannableTextFormatter.formatPlaceholders(
                referenceButton.context,
                targetString,
                placeholders.toTypedArray(),
                null,
                null,
                false,
                defaultSize = ViewUtils2.getDimensionPixelSize(referenceButton.context, SnippetDimenRes.sushi_textsize_300).toFloat(),
                defaultColor = textColor
            )
            // Type and size are set here because this branch never calls setButtonData. If the
            // data's color resolves, it is then also set as the button's text color.
            referenceButton.buttonType = ViewUtils2.getButtonType(buttonData.type)
            referenceButton.buttonDimension = ViewUtils2.getButtonDimension(buttonData.size)
            ViewUtils2.getColorFromData(referenceButton.context, buttonData.color)?.let { color ->
                referenceButton.setTextColor(color)
            }
        } else {
            referenceButton.setButtonData(buttonData)
        }
    }

    /**
     * A null alert still runs every step: icon, title and message are bound with null values, and
     * all three buttons and separators are hidden.
     */
    fun bindAlert(alert: AlertData?) {
        // An image takes precedence. The icon view is only touched when there is no image, so it
        // keeps whatever state it had from an earlier bind when an image is shown.
        alert?.image?.let {
            ViewUtils2.setImageData(itemView.findViewById<ZRoundedImageView>(ViewIds.alert_image), it)
        } ?: run {
            itemView.findViewById<ZIconFontTextView>(ViewIds.popup_icon)?.let { iconView ->
                iconView.text = alert?.icon?.code
                val color = ViewUtils2.getColorFromData(itemView.context, alert?.icon?.color) ?: ViewUtils2.getDefaultIconColor(itemView.context)
                iconView.setTextColor(color)
                // The icon is hidden when its code is null, empty or blank.
                iconView.visibility = if (!iconView.text.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        }
        itemView.findViewById<ZTextView>(ViewIds.popup_title)?.let { titleView ->
            ViewUtils2.setTextData(
                titleView,
                ZTextData.create(25, alert?.title, colorAttr = android.R.attr.textColorPrimary)
            )
        }

        itemView.findViewById<ZTextView>(ViewIds.popup_message)?.let { messageView ->
            ViewUtils2.setTextData(
                messageView,
                ZTextData.create(25, alert?.message, colorAttr = android.R.attr.textColorPrimary)
            )
        }

        val positiveAction = alert?.positiveAction
        if (alert != null && positiveAction != null) {
            itemView.findViewById<ZButton>(ViewIds.positive_button)?.visibility = View.VISIBLE
            itemView.findViewById<View>(ViewIds.separator1)?.visibility = View.VISIBLE
            bindButton(itemView.findViewById(ViewIds.positive_button), positiveAction)
            // The listener is replaced on every bind, so a rebound button reports the current
            // alert rather than an earlier one.
            itemView.findViewById<ZButton>(ViewIds.positive_button)?.setOnClickListener(
                PositiveClickListener(positiveAction, this@AlertPopupHolder, alert)
            )
        } else {
            itemView.findViewById<ZButton>(ViewIds.positive_button)?.visibility = View.GONE
            // Each missing button also hides its matching separator. The separator is shown
            // again when the button comes back.
            itemView.findViewById<View>(ViewIds.separator1)?.visibility = View.GONE
        }
        val negativeAction = alert?.negativeAction
        if (alert != null && negativeAction != null) {
            itemView.findViewById<ZButton>(ViewIds.negative_button)?.visibility = View.VISIBLE
            itemView.findViewById<View>(ViewIds.separator2)?.visibility = View.VISIBLE
            bindButton(itemView.findViewById(ViewIds.negative_button), negativeAction)
            // The negative button reaches the communicator through onTertiaryAction, while the
            // neutral button uses onSecondaryAction.
            itemView.findViewById<ZButton>(ViewIds.negative_button)?.setOnClickListener(
                NegativeClickListener(negativeAction, this@AlertPopupHolder, alert)
            )
        } else {
            itemView.findViewById<ZButton>(ViewIds.negative_button)?.visibility = View.GONE
            itemView.findViewById<View>(ViewIds.separator2)?.visibility = View.GONE
        }
        val neutralAction = alert?.neutralAction
        if (alert != null && neutralAction != null) {
            itemView.findViewById<ZButton>(ViewIds.neutral_button)?.visibility = View.VISIBLE
            itemView.findViewById<View>(ViewIds.separator3)?.visibility = View.VISIBLE
            bindButton(itemView.findViewById(ViewIds.neutral_button), neutralAction)
            itemView.findViewById<ZButton>(ViewIds.neutral_button)?.setOnClickListener(
                NeutralClickListener(neutralAction, this@AlertPopupHolder, alert)
            )
        } else {
            itemView.findViewById<ZButton>(ViewIds.neutral_button)?.visibility = View.GONE
            itemView.findViewById<View>(ViewIds.separator3)?.visibility = View.GONE
        }
    }

    /**
     * Keeps the alert it was bound with. The communicator receives that alert's positiveAction
     * click action, while the action field is used only for the tracking check and tracking data.
     */
    class PositiveClickListener(
        private val action: ButtonData,
        private val holder: AlertPopupHolder,
        private val alertData: AlertData
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.communicator.onPrimaryAction(alertData.positiveAction?.clickAction)

            // The communicator has already been called, so disabling tracking only suppresses the
            // tracking event, never the action.
            if (action.disableClickTracking()) {
                return
            }
            // Tracking is skipped without error when no app communicator or tracking listener is
            // available.
            CacheStore.appCommunicator?.trackingListener?.let { ViewUtils2.trackClickEvent(it, action.trackingDataList, action.cleverTapTrackingDataList) }
        }
    }

    /**
     * Same flow as the positive listener, using the alert's negativeAction and onTertiaryAction.
     */
    class NegativeClickListener(
        private val action: ButtonData,
        private val holder: AlertPopupHolder,
        private val alertData: AlertData
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.communicator.onTertiaryAction(alertData.negativeAction?.clickAction)

            if (action.disableClickTracking()) {
                return
            }
            CacheStore.appCommunicator?.trackingListener?.let { ViewUtils2.trackClickEvent(it, action.trackingDataList, action.cleverTapTrackingDataList) }
        }
    }

    /**
     * Same flow as the positive listener, using the alert's neutralAction and onSecondaryAction.
     */
    class NeutralClickListener(
        private val action: ButtonData,
        private val holder: AlertPopupHolder,
        private val alertData: AlertData
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.communicator.onSecondaryAction(alertData.neutralAction?.clickAction)

            if (action.disableClickTracking()) {
                return
            }
            CacheStore.appCommunicator?.trackingListener?.let { ViewUtils2.trackClickEvent(it, action.trackingDataList, action.cleverTapTrackingDataList) }
        }
    }
}
