/*
 * Styles ZButtons from ToggleButtonData according to toggle type. bindToggleButton hides the
 * button for null data; otherwise a like button swaps its thumb icon by selection and a follow
 * button rewrites the data's look before binding. A bookmark button gets its size, color, click
 * listener and icon, and any other type, share included, gets the generic style. Several branches
 * write into the passed data, so callers see those changes.
 */
package app.snippet.support

import android.view.View

import androidx.core.content.ContextCompat

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData

import app.ColorRes
import app.Dimen
import app.StringIds
import app.action.listener.ToggleInteractionListener
import d.b.b.a.cache.CacheStore
import app.ui.util.getColorFromData
import common.extensions.getDefaultColor
import app.ui.util.getDimensionPixelSize
import common.extensions.setTextWithIcons

object ToggleButtonStyler {

    fun updateBookmarkIcon(button: ZButton?, isSelected: Boolean, toggleType: String) {
        applyBookmarkIcon(toggleType, button, isSelected)
    }

    fun bindToggleButton(
        button: ZButton?,
        data: ToggleButtonData?,
        interactionListener: ToggleInteractionListener? = null,
        id: String = ""
    ) {
        // A null button makes the whole call a no-op and leaves the data untouched.
        if (button == null) return

        if (data == null) {
            // Null data hides the button, and any non-null data makes it visible again below.
            button.visibility = View.GONE
            return
        }

        button.visibility = View.VISIBLE
        when (data.toggleType) {
            "share" -> applyButtonStyle(button, data)

            "like" -> {
                // The chosen icon is passed as iconCode, which takes precedence over the data's
                // own prefix icon in applyButtonStyle.
                val iconCode = if (data.isSelected) {
                    button.context.getString(StringIds.icon_font_thumb_up_fill)
                } else {
                    button.context.getString(StringIds.icon_font_thumb_up_1)
                }
                applyButtonStyle(button, data, iconCode = iconCode)
            }

            "follow" -> {
                // An unselected follow button becomes outline red, and a selected one becomes
                // solid with white text on red; these values overwrite the data's own fields.
                if (!data.isSelected) {
                    data.text = CacheStore.appCommunicator?.getLocale()
                    data.type = "outline"
                    data.color = ColorData("red", "500")
                    data.bgColor = ColorData("red", "500")
                } else {
                    data.text = CacheStore.appCommunicator?.getAppVersion()
                    data.type = "solid"
                    data.color = ColorData("white", null)
                    data.bgColor = ColorData("red", "500")
                }
                button.bindData(data)
            }

            "bookmark" -> {
                // The text size depends only on whether buttonDimension equals 2.
                val textSize: Int = if (button.buttonDimension == 2) {
                    button.context.getDimensionPixelSize(Dimen.sushi_textsize_030)
                } else {
                    button.context.getDimensionPixelSize(Dimen.sushi_textsize_090)
                }
                button.setTextSize(textSize)

                val labelTextColor = ContextCompat.getColor(button.context, ColorRes.sushi_black)

                button.setButtonColor(labelTextColor)
                button.visibility = View.VISIBLE
                // Each bind creates a fresh listener that captures this data, interaction listener
                // and id.
                button.setOnClickListener(ToggleButtonClickListener(labelTextColor, button, data, interactionListener, id))
                // A null type falls back to an empty string, although inside this branch the type
                // has already matched bookmark.
                val toggleType = data.toggleType ?: ""
                val isSelected = data.isSelected
                applyBookmarkIcon(toggleType, button, isSelected)
            }

            else -> applyButtonStyle(button, data)
        }
    }

    /**
     * The snippets' form: the toggle with the data of the item that holds it; the listener gets the toggle's own id.
     */
    fun bindToggleButtonDefaults(
        toggleButton: ZButton?,
        toggleButtonData: ToggleButtonData?,
        iconActionData: Any? = null,
        listener: ToggleInteractionListener? = null
    ) = bindToggleButton(toggleButton, toggleButtonData, listener, toggleButtonData?.uniqueId.orEmpty())

    /**
     * Renders a button from ButtonData: it binds everything except the text and icons, then draws
     * the text and icons together in one color with a fixed icon size.
     */
    fun applyButtonStyle(button: ZButton, data: ButtonData, iconCode: String? = null, secondaryIconCode: String? = null) {
        // Falls back to the context's default color when the data's color can't be resolved.
        val colorInt = button.context.getColorFromData(data.color) ?: run {
            button.context.getDefaultColor()
        }
        val text = data.text
        val prefixIcon = data.prefixIcon
        val suffixIcon = data.suffixIcon

        // Bind the rest of the button data without text and icons; they are restored and rendered together below.
        data.text = null
        data.prefixIcon = null
        data.suffixIcon = null

        button.bindData(data)

        // Restoring the fields leaves the caller's data as it was before the call.
        data.text = text
        data.prefixIcon = prefixIcon
        data.suffixIcon = suffixIcon
        button.visibility = View.VISIBLE

        val suffixCode = suffixIcon?.code
        // An explicit iconCode overrides the data's prefix icon, while the suffix icon always
        // comes from the data.
        val prefixCode = iconCode ?: prefixIcon?.code

        button.setTextWithIcons(text,
            colorInt,
            suffixCode,
            prefixCode,
            button.context.getDimensionPixelSize(Dimen.sushi_textsize_500).toFloat())
    }

    /**
     * Only the bookmark type sets an icon, filled when selected and outlined otherwise; other
     * types and a null button change nothing.
     */
    fun applyBookmarkIcon(toggleType: String, button: ZButton?, isSelected: Boolean) {
        when (toggleType) {
            "bookmark" -> {
                if (isSelected) {
                    button?.setIconCode(button, button.context.getString(StringIds.icon_font_bookmark_fill))
                } else {
                    button?.setIconCode(button, button.context.getString(StringIds.icon_font_bookmark_line))
                }
            }
        }
    }
}
