/*
 * Shows a prompt tooltip anchored to the home list's selected row whenever a non-null
 * CafeChangePromptData arrives, unless the cafe is disabled or the home view model is restricted.
 * It first adds up the heights of the visible rows above and below the selected position to choose
 * the side. It then builds the tooltip with a Tooltip.TooltipBuilder and stores it in
 * fragment.timerHelper. Finally it fills the tooltip's title, subtitle, buttons and arrow views
 * from the prompt data. Every listener and the delayed task get the same side flag, the same
 * Ref.IntRef counter and the same prompt data. A tooltip already held in timerHelper is dismissed
 * first, and the new one replaces it.
 */
package app.home.observers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.resources3.ResourceUtils
import app.ui.kit.res.widget.tooltip.Tooltip
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import com.zomato.ui.android.tags.ZTriangle
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import kotlin.jvm.internal.Ref

class CafeChangePromptObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // A null emission passes this cast and is ignored; a non-null value of any other type
        // throws ClassCastException.
        val promptData = result as CafeChangePromptData?
        if (promptData != null) {
            // This check runs before anything is dismissed, so while the cafe is disabled or
            // restricted, a tooltip already on screen is left as it is.
            if (FWHomeFragment.getViewModelOf(fragment).isCafeDisabled || fragment.homeViewModel.isRestricted)
                return
            if (fragment.timerHelper?.isShowing == true) {
                fragment.timerHelper?.dismiss()
            }
            // One mutable counter, starting at 1, is passed by reference to the click listeners,
            // the dismiss listener and the delayed task below, so any change one of them makes is
            // seen by the rest.
            val position = Ref.IntRef()
            position.element = 1

            // Adapter position of the selected row: it is the tooltip's anchor and the dividing
            // line for the height sums below.
            val ixriDor = fragment.homeViewModel.selectedPosition

            val layoutManager = fragment.binding?.recyclerView?.layoutManager as? LinearLayoutManager

            // range of visible item positions
            val t = layoutManager?.findFirstVisibleItemPosition() ?: 0
            // Without a LinearLayoutManager both ends fall back to 0, so only position 0 is
            // checked, and it finds no view.
            val b = layoutManager?.findLastVisibleItemPosition() ?: t
            var topCount = 0
            var bottomCount = 0
            // The selected row counts toward neither side, and rows with no laid-out view add 0.
            // Example: visible rows 3..7 with selection 5, rows 3 and 4 at 100 px each and rows 6
            // and 7 at 200 px each give topCount 200 and bottomCount 400.
            for (i in t..b) {
                if (i < ixriDor) topCount += layoutManager?.findViewByPosition(i)?.height
                        ?: 0
                else if (i > ixriDor) bottomCount += layoutManager?.findViewByPosition(i)?.height
                        ?: 0
            }
            // True only when strictly more visible height lies below the selection; a tie such as
            // 400 and 400 gives false.
            val showTooltipOnTop = bottomCount > topCount

            // findViewByPosition takes an adapter position; if no view is laid out there,
            // nothing is shown.
            val tv = layoutManager?.findViewByPosition(ixriDor)

            tv?.let { tooltip ->
                val builder = Tooltip.TooltipBuilder(fragment.context).apply {
                    anchor = tooltip
                    isCancelable = false
                    // With topCount 200 and bottomCount 400 the flag is true, so gravity is BOTTOM
                    // and, further down, the top triangle is made visible.
                    layoutGravity = if (showTooltipOnTop) Gravity.BOTTOM else Gravity.TOP
                    isArrowVisible = false
                    isDismissible = false
                    isShadowEnabled = true
                    highlightAnchor = false
                    offset = ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
                    isClippedToAnchor = false
                    val layout = R.layout.layout_cafe_changed_tooltip
                    contentView = LayoutInflater.from(this.context).inflate(layout, null, false)
                    contentPadding = 0
                    // With auto dismiss off and a timeout of -1, the tooltip stays until something
                    // dismisses it; it is also built fully transparent.
                    isAutoDismiss = false
                    timeoutMillis = -1
                    alpha = 0f
                    dismissClickListener = DismissClickListener(fragment, showTooltipOnTop, position, promptData)
                    onDismissListener = CafePromptShakeListener(fragment, showTooltipOnTop, position, promptData)
                }
                // Stored on the fragment before the findViewById calls below, which all read it
                // back from there, and so that the next prompt can dismiss it.
                fragment.timerHelper = builder.build()

                val bgDrawable = R.drawable.rounded_grey_stroke_4dp
                val bgColor = ResourceUtils.getColor(R.color.sushi_white)

                if (showTooltipOnTop) {
                    fragment.timerHelper?.findViewById<ZTriangle>(R.id.triangle_view_top)?.visibility = View.VISIBLE
                    fragment.timerHelper?.findViewById<ZTriangle>(R.id.triangle_view_bottom)?.visibility = View.GONE
                } else {
                    fragment.timerHelper?.findViewById<ZTriangle>(R.id.triangle_view_bottom)?.visibility = View.VISIBLE
                    fragment.timerHelper?.findViewById<ZTriangle>(R.id.triangle_view_top)?.visibility = View.GONE
                }

                fragment.timerHelper?.findViewById<ZTextView>(R.id.title)?.text = promptData.title?.text
                fragment.timerHelper?.findViewById<ZTextView>(R.id.subtitle)?.text = promptData.subTitle?.text
                fragment.timerHelper?.findViewById<ZTextView>(R.id.primary_button)?.run {
                    text = promptData.primaryButton?.text
                    setOnClickListener(CafeChangeClickListener(fragment, showTooltipOnTop, position, promptData))
                }
                fragment.timerHelper?.findViewById<ZTextView>(R.id.secondary_button)?.run {
                    text = promptData.secondaryButton?.text
                    // The same white colour and grey-stroke drawable given to this listener are
                    // also applied to the button as text colour and background.
                    setOnClickListener(CafeAutoSelectionAcceptListener(bgColor, bgDrawable, fragment, showTooltipOnTop, position, promptData))
                    setTextColor(bgColor)
                    setBackgroundResource(bgDrawable)
                }

                fragment.timerHelper?.findViewById<ZIconFontTextView>(R.id.cross_icon)?.setOnClickListener(CafePromptDismissListener(fragment, showTooltipOnTop, position, promptData))
                // Posted on the anchor view, so the reset task runs 300 ms later on the UI thread
                // and shares the same counter and data as the listeners.
                tooltip.postDelayed(CafePromptResetTask(fragment, showTooltipOnTop, position, promptData), 300)
            }
        }
    }
}
