/*
 * Binds a gold-mode switch and its optional toast bubble, and moves the whole view with short
 * animations. bind fills the switch from ToggleData without firing the caller's listener and
 * mirrors the selected state into the gold_mode_status preference. It then builds checked and
 * unchecked state-list drawables for the thumb and track, and paints the container and icon for
 * the current checked state. hide and show slide the view along X, while translateUp and
 * restoreTranslation move it along Y, with isCollapsed making repeated calls do nothing.
 * trackToggleChange sends a state-change event only for the action that matches lastToggleKey.
 */
package app.search.goldtoggle

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.CompoundButton
import app.R
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.base.lib.common.context.ContextHolder.appContext
import app.map.SearchLocationFactory
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.utils.createCircularDrawable
import app.ui.util.getColorFromData
import app.ui.util.getDimensionPixelSize
import app.utils.setBg
import app.ui.util.setTextData
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_gold_toggle.view.*

class GoldToggleViewHolder(val itemView: View) {
    // Last data passed to a non-null bind; hasStateChanged compares against its isSelected.
    private var toggleData: ToggleData? = null
    // True while the view is translated up; it keeps translateUp and restoreTranslation from
    // repeating their animation.
    private var isCollapsed = false
    private var translationAnimator: ViewPropertyAnimator? = null
    private var alphaAnimator: ViewPropertyAnimator? = null
    private var isVisible = true
    var lastToggleKey: String? = null
    // When true, the next matching trackToggleChange call clears this flag and sends nothing.
    private var skipNextStateChange = false

    fun bind(data: ToggleData?, listener: CompoundButton.OnCheckedChangeListener?) {
        // Null data hides the view and leaves the earlier toggleData and listener in place.
        if (data == null) {
            itemView.visibility = View.GONE
            return
        }
        this.toggleData = data
        // The listener is detached before isChecked is set, because setting it in code would
        // notify the current listener. The new listener is attached only after the state and the
        // preference are updated.
        itemView.gold_switch.setOnCheckedChangeListener(null)
        itemView.gold_switch.isChecked = toggleData?.isSelected ?: false
        // A null isSelected never equals the stored Boolean, so in that case the preference is
        // written as false.
        if (SharedPrefs.getBoolean("gold_mode_status", false)
            != toggleData?.isSelected
        ) {
            SharedPrefs.putBoolean(
                "gold_mode_status",
                toggleData?.isSelected ?: false
            )
        }
        // Reads gold_switch.isChecked, so it must run after the state is set above; updateIcon
        // further down relies on the same order.
        updateTrackBackground(data)
        itemView.gold_switch.setOnCheckedChangeListener(
            GoldToggleListener(this, data, listener)
        )
        itemView.gold_switch.contentDescription = data.accessibilityText?.text
        val uiData = data.uiConfig
        val toggleMarginInDp =
            appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        val selectTintColor = appContext.resources.getColor(R.color.sushi_white)

        val borderSizeInDp =
            appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        val selectedTrackColor = getColorFromData(appContext, uiData?.switchTintColor)
        val unselectedTrackColor = getColorFromData(appContext, uiData?.unSelectedSwitchTintColor)
        val toggleThumbBg = StateListDrawable()
        val unCheckedDrawable = createCircularDrawable(
            shape = GradientDrawable.OVAL,
            borderColor = unselectedTrackColor,
            borderSize = borderSizeInDp,
            bgColor = selectTintColor,
            width = toggleMarginInDp,
            height = toggleMarginInDp
        )
        val checkedDrawable = createCircularDrawable(
            shape = GradientDrawable.OVAL,
            borderColor = selectedTrackColor,
            borderSize = borderSizeInDp,
            bgColor = selectTintColor,
            width = toggleMarginInDp,
            height = toggleMarginInDp
        )
        // A negative attribute matches when the view is not checked, so the two entries cover both
        // states.
        toggleThumbBg.addState(intArrayOf(-android.R.attr.state_checked), unCheckedDrawable)
        toggleThumbBg.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        toggleThumbBg.state =
            IntArray(1) { if (itemView.gold_switch.isChecked) android.R.attr.state_checked else -android.R.attr.state_checked }
        itemView.gold_switch.thumbDrawable = toggleThumbBg


        // The track uses the same dimen as the thumb for its width and height, and its colors are
        // fixed grey shades rather than taken from uiConfig.
        val trackWidth = appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        val radius = appContext.resources.getDimensionPixelOffset(R.dimen.size_100).toFloat()
        val unChecked = appContext.resources.getColor(R.color.sushi_grey_300)
        val checked = appContext.resources.getColor(R.color.sushi_grey_100)
        val trackBg = StateListDrawable()
        val unCheckedTrackDrawable = createCircularDrawable(
            shape = GradientDrawable.RECTANGLE,
            bgColor = unChecked,
            width = trackWidth,
            height = trackWidth,
            cornerRadius = radius
        )
        val checkedTrackDrawable = createCircularDrawable(
            shape = GradientDrawable.RECTANGLE,
            bgColor = checked,
            width = trackWidth,
            height = trackWidth,
            cornerRadius = radius
        )
        trackBg.addState(intArrayOf(-android.R.attr.state_checked), unCheckedTrackDrawable)
        trackBg.addState(intArrayOf(android.R.attr.state_checked), checkedTrackDrawable)
        trackBg.state =
            IntArray(1) { if (itemView.gold_switch.isChecked) android.R.attr.state_checked else -android.R.attr.state_checked }
        itemView.gold_switch.trackDrawable = trackBg
        updateIcon(data)
        // The toast shows only when both the toast and its tag text are present; otherwise it
        // fades out.
        if (data.toast != null && data.toast?.tagText != null) {
            itemView.toast_container.animate().alpha(1f).apply { duration = 500 }
            itemView.triangle_view.animate().alpha(1f).apply { duration = 500 }
            itemView.toast_container.visibility = View.VISIBLE
            itemView.triangle_view.visibility = View.VISIBLE
            itemView.title.setTextData(
                ZTextData.create(
                    33,
                    data.toast?.tagText,
                    textColorRes = R.color.sushi_white
                )
            )
            itemView.subtitle.setTextData(
                ZTextData.create(
                    11,
                    data.toast?.subtitle,
                    textColorRes = R.color.sushi_white
                )
            )
            // The same color, falling back to color_accent when tagColorData resolves to none, is
            // used for the container and the triangle so they match.
            itemView.toast_container.setBackgroundColor(
                getColorFromData(appContext, data.toast?.tagColorData)
                    ?: ResourceUtils.getColorById(R.color.color_accent)
            )
            itemView.triangle_view.setColor(
                getColorFromData(appContext, data.toast?.tagColorData)
                    ?: ResourceUtils.getColorById(R.color.color_accent)
            )
            val radius =
                appContext.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat()
            itemView.toast_container.setBg(
                bgColor = getColorFromData(appContext, data.toast?.tagColorData)
                    ?: ResourceUtils.getColorById(R.color.color_accent),
                radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                borderColour = ResourceUtils.getColorById(R.color.color_transparent),
                borderWidth = appContext.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )

            // Handler() binds to the calling thread's Looper. Every bind that has a toast posts a
            // new HolderRunnable due after 9000 ms.
            Handler().postDelayed(HolderRunnable(this), 9000)
        } else {
            hideToast()
        }
    }

    // Fades the alpha only: the toast and triangle keep their visibility, so they stay laid out
    // while transparent.
    fun hideToast() {
        itemView.toast_container.animate().alpha(0f).apply { duration = 500 }
        itemView.triangle_view.animate().alpha(0f).apply { duration = 500 }
    }

    fun restoreTranslation() {
        if (isCollapsed) {
            isCollapsed = false
            val animator = ObjectAnimator.ofFloat(itemView, "translationY", 0f)
            animator.duration = 300
            animator.start()
        }
    }
    fun show() {
        isVisible = false

        itemView.visibility = View.VISIBLE

        // Cancelling the running animators first stops a half-finished hide from competing with
        // the new slide back to x = 0.
        alphaAnimator?.cancel()
        translationAnimator?.cancel()

        translationAnimator = itemView.animate().translationX(0f).setDuration(300).also {
            it.start()
        }

    }

    // Slides the view out to the right by its width; show() slides it back to x = 0.
    fun hide() {
        alphaAnimator?.cancel()
        translationAnimator?.cancel()

        // Uses the width at call time. Before layout the width is 0, so the view does not move,
        // and visibility is left unchanged.
        translationAnimator = itemView.animate().translationX(itemView.width.toFloat()).setDuration(300).also {
            it.start()
        }
    }

    fun translateUp() {
        if (!isCollapsed) {
            isCollapsed = true
            // Moves the view up by the size_48 dimen, as a negative translationY, over 300 ms.
            val animator = ObjectAnimator.ofFloat(
                itemView,
                "translationY",
                -appContext.getDimensionPixelSize(R.dimen.size_48).toFloat()
            )
            animator.duration = 300
            animator.start()
        }
    }

    // The background and border follow the switch's current checked state, not data.isSelected.
    // The border falls back from the state's own border color to switchTintColor and then to
    // sushi_pink_400. For example, an unchecked switch with neither unselectedBorderColor nor
    // switchTintColor gets a sushi_pink_400 border.
    fun updateTrackBackground(toggleData: ToggleData) {

        val radius = itemView.context.getDimensionPixelSize(R.dimen.size_100).toFloat()
        val bgColor = if (itemView.gold_switch.isChecked) {
            getColorFromData(appContext, toggleData.uiConfig?.selectedBgColor)
                ?: ResourceUtils.getColorById(R.color.sushi_white)
        } else {
            getColorFromData(appContext, toggleData.uiConfig?.unselectedBgColor)
                ?: ResourceUtils.getColorById(R.color.sushi_grey_900)
        }
        itemView.toggle_container_root.setBg(
            bgColor = bgColor,
            radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            borderColour = getColorFromData(
                appContext,
                if (itemView.gold_switch.isChecked) toggleData.uiConfig?.selectedBorderColor
                else toggleData.uiConfig?.unselectedBorderColor
            ) ?: ((getColorFromData(appContext, toggleData.uiConfig?.switchTintColor)
                ?: ResourceUtils.getColorById(R.color.sushi_pink_400))),
            borderWidth = appContext.getDimensionPixelSize(R.dimen.dpi_1)
        )


    }

    fun updateIcon(toggleData: ToggleData) {
        // Tapping the icon flips the switch, which fires whatever OnCheckedChangeListener bind
        // attached.
        itemView.toggle_icon.setOnClickListener { itemView.gold_switch.toggle() }
        itemView.toggle_icon.contentDescription = toggleData.accessibilityText?.text
        val iconData = (if (itemView.gold_switch.isChecked)
            toggleData.uiConfig?.selectedIcon else toggleData.uiConfig?.unselectedIcon)
        itemView.toggle_icon.text = iconData?.code
        iconData?.color?.apply {
            // If the color cannot be resolved, the function returns early and the icon keeps its
            // previous text color. A null iconData leaves the text null and the color unchanged.
            itemView.toggle_icon.setTextColor(getColorFromData(appContext, this) ?: return)
        }
    }

    // With no bound data, null differs from either Boolean, so the result is true.
    fun hasStateChanged(isGold: Boolean): Boolean = toggleData?.isSelected != isGold

    fun trackToggleChange(listId: String?, action: String?) {

        // Only the action that equals lastToggleKey is tracked; a null action matches a null key.
        if (action != lastToggleKey) return
        if (skipNextStateChange) {
            skipNextStateChange = false
            return
        }

        // Read from the switch at call time rather than from toggleData.
        val isGold = itemView.gold_switch.isChecked
        // A null listId is sent as an empty string, as are any missing location fields below.
        val index = listId ?: ""

        val locationPostBody = SearchLocationFactory.buildLocationData()

        val analyticsEvent = AnalyticsEvent.newBuilder().apply {
            eventName = "GoldToggleStateChanged"
            variable1 = if (isGold) "1" else "0"
            variable2 = action
            variable3 = index
            variable4 = locationPostBody.placeID ?: ""
            variable5 = locationPostBody.placeName ?: ""
            variable6 = locationPostBody.placeType ?: ""
            putVariable(7, locationPostBody.entityId ?: "")
            putVariable(8, locationPostBody.entityType ?: "")
        }
        JumboFacade.postEvent(analyticsEvent.build(), "")
    }
}
