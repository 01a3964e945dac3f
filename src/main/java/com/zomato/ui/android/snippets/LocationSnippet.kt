/*
 * A header bar with a location title and subtitle block, a left action shown as icon text or as an
 * image, three icon-font actions, and a profile image, with red dot badges on the profile and the
 * chat action. The constructor inflates the layout, caches the child views, gives both dots the
 * same rounded background, and starts with the left action hidden. Most setters change one child
 * independently, but setTitle hides the subtitle, so setSubtitle must come after it. The
 * left-action setters also rewrite the location block's start padding, and both title setters
 * overwrite the block's talkback text.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.ResourceUtils
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.resources2.ResourceIds
import app.resources2.StringRes
import app.util.ViewUtils
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.zimageloader.ZImageLoader

class LocationSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    private val title: TextView
    private val subtitle: TextView
    private val leftAction: ZIconFontTextView
    private val zeroAction: View
    /**
     * Internal, unlike the other children, so code elsewhere in the module can reach these views
     * directly.
     */
    internal val firstAction: View
    internal val secondAction: View
    internal val locationContainer: View
    private val profileImage: ZCircularImageView
    private val highlight: View
    private val chatHighlight: View
    internal val spaceLocation: Space
    private val leftActionImageView: ZImageView

    init {
        LayoutInflater.from(context).inflate(LayoutRes.location_snippet, this, true)
        title = findViewById(ResourceIds.location_title)
        subtitle = findViewById(ResourceIds.location_subtitle)
        leftAction = findViewById(ResourceIds.left_action)
        zeroAction = findViewById(ResourceIds.action_0)
        firstAction = findViewById(ResourceIds.action_1)
        secondAction = findViewById(ResourceIds.action_2)
        locationContainer = findViewById(ResourceIds.location_container)
        profileImage = findViewById(ResourceIds.profile_image)
        highlight = findViewById(ResourceIds.highlight)
        chatHighlight = findViewById(ResourceIds.chat_highlight)
        spaceLocation = findViewById(ResourceIds.space_location)
        leftActionImageView = findViewById(ResourceIds.left_action_image_view)
        // Every one of the eight corner values uses sushi_spacing_base, so all four corners get
        // the same radius.
        val radius = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base).toFloat()
        // Both dots get the same red fill, white color and nano-spacing value, so they look
        // identical.
        ViewUtils.setRoundedBackground(
            highlight,
            ResourceUtils.getColor(ColorRes.sushi_red_500),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            ResourceUtils.getColor(ColorRes.sushi_white),
            ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_nano).toFloat()
        )
        ViewUtils.setRoundedBackground(
            chatHighlight,
            ResourceUtils.getColor(ColorRes.sushi_red_500),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            ResourceUtils.getColor(ColorRes.sushi_white),
            ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_nano).toFloat()
        )
        ViewUtils.setupTextView(title)
        // Hiding the left action here also sets the location block's start padding to
        // nitro_side_padding.
        setLeftActionVisibility(false)
    }

    /**
     * Adapts a Kotlin lambda to View.OnClickListener and ignores the clicked view.
     */
    private class HeaderClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            action()
        }
    }

    /**
     * Each action is a container; the glyph is set on its icon_font child, not on the container.
     */
    fun setFirstActionIcon(iconFontText: String?) {
        firstAction.findViewById<TextView>(ResourceIds.icon_font).text = iconFontText
    }

    fun setLeftActionText(text: String?) {
        leftAction.text = text
    }

    /** The left action's icon font code (it is an icon-font text view). */
    fun setLeftActionIcon(iconFontText: String?) {
        // This writes the same text field as setLeftActionText, so whichever call runs last wins.
        leftAction.text = iconFontText
    }

    fun setLeftActionTextSize(sizeId: Int) {
        // sizeId is a dimension resource; it is resolved to pixels and applied as pixel units, so
        // no further scaling is added.
        leftAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(sizeId))
    }

    fun setSecondActionIcon(iconFontText: String?) {
        secondAction.findViewById<TextView>(ResourceIds.icon_font).text = iconFontText
    }

    /**
     * The root child is looked up and cast to ConstraintLayout on every call, and its background
     * is set rather than this view's own background.
     */
    fun setBackGroundColor(@ColorInt bgColor: Int) {
        (findViewById(ResourceIds.root) as ConstraintLayout).setBackgroundColor(bgColor)
    }

    fun setFirstActionClickListener(clickListener: OnClickListener) {
        firstAction.setOnClickListener(clickListener)
    }

    fun setFirstActionColor(@ColorInt color: Int) {
        firstAction.findViewById<ZIconFontTextView>(ResourceIds.icon_font).setTextColor(color)
    }

    fun setFirstActionVisibility(isVisible: Boolean) {
        firstAction.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setHeaderClickListener(clickAction: () -> Unit) {
        profileImage.setOnClickListener(HeaderClickListener(clickAction))
    }

    fun setHeaderClickListener(clickListener: OnClickListener) {
        profileImage.setOnClickListener(clickListener)
    }

    fun setHeaderImage(image: String?) {
        ZImageLoader.loadUrl(profileImage, image)
    }

    fun setHeaderVisibility(isVisible: Boolean) {
        profileImage.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setLeftActionClickListener(clickListener: OnClickListener) {
        leftAction.setOnClickListener(clickListener)
    }

    fun setLeftActionColor(@ColorInt color: Int) {
        leftAction.setTextColor(color)
    }

    /**
     * Swaps the icon text for a drawable: the image view is shown, the icon text is hidden, and
     * the start padding is cleared just as it is when the left action is visible.
     */
    fun setLeftActionImageView(icon: Drawable) {
        leftActionImageView.background = icon
        leftActionImageView.visibility = View.VISIBLE
        leftAction.visibility = View.GONE
        locationContainer.setPadding(0, locationContainer.paddingTop, locationContainer.paddingEnd, locationContainer.paddingBottom)
    }

    fun setLeftActionTalbackText(text: String) {
        ViewUtils.setTalkbackText(leftAction, text)
    }

    /**
     * A visible left action takes the start space, so the padding is 0; when it is hidden,
     * nitro_side_padding is used instead. This does not change leftActionImageView.
     */
    fun setLeftActionVisibility(isVisible: Boolean) {
        leftAction.visibility = if (isVisible) VISIBLE else GONE
        val padding = if (isVisible) {
            0
        } else {
            ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
        }
        locationContainer.setPadding(padding, locationContainer.paddingTop, locationContainer.paddingEnd, locationContainer.paddingBottom)
    }

    fun setLocationClickListener(clickListener: OnClickListener) {
        locationContainer.setOnClickListener(clickListener)
    }

    /**
     * A null value hides the dot in the same way as false does.
     */
    fun setProfileDotVisible(isDotVisible: Boolean?) {
        highlight.visibility = View.GONE
        if (isDotVisible == true) highlight.visibility = View.VISIBLE
    }

    fun setSecondActionClickListener(clickListener: OnClickListener) {
        secondAction.setOnClickListener(clickListener)
    }

    fun setSecondActionColor(@ColorInt color: Int) {
        secondAction.findViewById<ZIconFontTextView>(ResourceIds.icon_font).setTextColor(color)
    }

    fun setSecondActionDotVisibility(isVisible: Boolean) {
        chatHighlight.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setSecondActionVisibility(isVisible: Boolean) {
        secondAction.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * A non-null subtitle replaces the talkback text set by setTitle with one built from the
     * subtitle. A null subtitle only hides the view and leaves the talkback text unchanged.
     */
    fun setSubtitle(subTitleText: String?) {
        if (subTitleText != null) {
            subtitle.text = subTitleText
            subtitle.visibility = VISIBLE
            setTitleTalkbackText(getTalkbackText(subTitleText))
        } else {
            subtitle.visibility = GONE
        }
    }

    /**
     * This always ends by hiding the subtitle, so any subtitle has to be set again after every
     * setTitle call.
     */
    fun setTitle(titleText: String?) {
        title.text = titleText
        setTitleTalkbackText(getTalkbackText(titleText))
        setSubtitle(null)
    }

    /**
     * A null color leaves the current title color in place.
     */
    fun setTitleColor(titleColor: Int?) {
        if (titleColor != null) {
            title.setTextColor(titleColor)
        }
    }

    fun setTitleTalkbackText(text: String) {
        ViewUtils.setTalkbackText(locationContainer, text)
    }

    fun setUnderlineColor(@ColorInt color: Int) {
        // The underline view is looked up on every call rather than cached.
        findViewById<ZImageView>(ResourceIds.location_dashed_underline).setColorFilter(color)
    }

    fun setZeroActionClickListener(clickListener: OnClickListener) {
        zeroAction.setOnClickListener(clickListener)
    }

    /**
     * This also makes the action visible, and no method here hides it again.
     */
    fun setZeroActionIcon(iconFontText: String) {
        zeroAction.findViewById<TextView>(ResourceIds.icon_font).text = iconFontText
        zeroAction.visibility = View.VISIBLE
    }

    /**
     * The Boolean returned by the lambda is discarded.
     */
    private class LeftActionClickListener(private val action: () -> Boolean) : View.OnClickListener {
        override fun onClick(v: View) {
            action()
        }
    }
    fun setLeftActionClickListener(listener: () -> Boolean) {
        leftAction.setOnClickListener(LeftActionClickListener(listener))
    }

    companion object LocationSnippetCompanion {
        /**
         * Puts the text into the accessibility_location_snippet string and then passes the result
         * through ViewUtils.toTalkbackText; a null text is passed on as the format argument.
         */
        fun getTalkbackText(text: String?): String {
            return ViewUtils.toTalkbackText(
                ResourceUtils.getStringWithArgs(
                    StringRes.accessibility_location_snippet,
                    text
                )
            )
        }
    }
}
