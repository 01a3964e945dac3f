/*
 * Shows a search field that switches between a collapsed UNSELECTED state and a focused SELECTED
 * state, and animates each switch with a slide plus a bounds change. Tapping dummy_view moves it
 * to SELECTED, the close button moves it back, and the filter button sends a clear request. These
 * paths reach their listeners and item through the current interaction, cast to SearchViewHolder.
 * Setting interaction also sets et_search's callback and picks its hint. The mode setter is the
 * one place that applies focus, keyboard, text and visibility changes, so setEditTextSelected goes
 * through it.
 */
package com.library.tonguestun.faworderingsdk.cart.ui

import android.app.Activity
import android.content.Context
import android.transition.ChangeBounds
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.AppStrings
import app.databinding.LayoutResources
import com.ordering.sdk.core.StyleableResources
import app.home.rv.search.SearchViewHolder
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import kotlinx.android.synthetic.main.layout_search_edit_text.view.*

class SearchEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Interaction

    /** What the search field reports its text, editor and clear events to. */
    interface EditTextListener : app.search.filter2.SearchTextListener

    // Built once in init and reused by every mode change, so the slide and bounds animations
    // always run together.
    private val transitions: TransitionSet
    // Read from the close_enabled attribute, which defaults to true; when it is false,
    // setCloseButtonVisibility leaves the close button as inflated.
    private val closeEnabled: Boolean

    var interaction: Interaction? = null
        set(value) {
            field = value
            // et_search gets the same object as its callback. The hint comes from the holder
            // item's hint and falls back to fw_search_title when the item or its hint is null;
            // when interaction is set to null the hint is cleared.
            et_search.callback = value as SearchViewHolder?
            et_search.setHint(
                if (value == null) null else (value as SearchViewHolder).item?.hint
                    ?: ResourceUtils.getString(AppStrings.fw_search_title)
            )
        }

    init {
        val transitions = TransitionSet()
        transitions.ordering = TransitionSet.ORDERING_TOGETHER
        // Resolving END to an absolute side makes the slide come from the right in left-to-right
        // layouts and from the left in right-to-left ones.
        val gravity = Gravity.getAbsoluteGravity(Gravity.END, resources.configuration.layoutDirection)
        transitions.addTransition(Slide(gravity))
        transitions.addTransition(ChangeBounds())
        this.transitions = transitions

        // Both flags default to true when the attribute is absent. The array is recycled straight
        // away because only these two booleans are kept.
        val array = context.obtainStyledAttributes(attrs, StyleableResources.SearchEditTextLayout)
        val filterEnabled = array.getBoolean(StyleableResources.SearchEditTextLayout_filter_enabled, true)
        closeEnabled = array.getBoolean(StyleableResources.SearchEditTextLayout_close_enabled, true)
        array.recycle()

        // Inflation attaches the layout to this view. It must come before the listener setup,
        // because close, dummy_view and filter are looked up from it.
        LayoutInflater.from(context).inflate(LayoutResources.layout_search_edit_text, this, true)

        close.setOnClickListener {
            interaction
            mode = Mode.UNSELECTED
        }
        // dummy_view covers the field while it is UNSELECTED. When an interaction is set, a tap
        // first notifies onSearchTapped and then switches to SELECTED only if the item's
        // shouldChangeStateOnSearchClick is true. With no interaction, a tap switches straight to
        // SELECTED.
        dummy_view.setOnClickListener {
            if (mode != Mode.SELECTED) {
                interaction?.let {
                    val holder = it as SearchViewHolder
                    holder.listener?.onSearchTapped()
                    if (holder.item?.shouldChangeStateOnSearchClick != true) {
                        return@setOnClickListener
                    }
                }
                mode = Mode.SELECTED
            }
        }
        // The filter button only asks the holder's clear listener to clear; it does not change
        // mode.
        filter.setOnClickListener {
            interaction?.let {
                val holder = it as SearchViewHolder
                holder.clearListener?.onClear()
            }
        }

        filter.visibility = if (filterEnabled) View.VISIBLE else View.GONE
    }

    enum class Mode {
        SELECTED,
        UNSELECTED,
    }

    var mode: Mode = Mode.UNSELECTED
        set(newMode) {
            // Assigning the current mode again does nothing, so repeated setEditTextSelected calls
            // don't re-run the transition or touch the keyboard again.
            if (newMode == mode) return
            field = newMode
            // This must run before the changes below, so the transition captures the start state
            // and animates to the end state.
            TransitionManager.beginDelayedTransition(this, transitions)
            et_search.setLoaderVisible(false)
            when (mode) {
                Mode.SELECTED -> {
                    et_search.focusEditText()
                    KeyboardPaddingHelper.toggleKeyboard(context as? Activity)
                    setCloseButtonVisibility(View.VISIBLE)
                    dummy_view.visibility = View.GONE
                    // Moves the cursor to the end of any existing text; for example, a 5-character
                    // query leaves it at index 5.
                    if (!et_search.text.isBlank()) {
                        et_search.setSelection(et_search.text.length)
                    }
                }
                Mode.UNSELECTED -> {
                    KeyboardPaddingHelper.hideSoftKeyboard(context as? Activity)
                    // Leaving SELECTED always discards the typed query and drops focus, so the
                    // next SELECTED state starts empty.
                    et_search.clearText()
                    et_search.views.editText.clearFocus()
                    setCloseButtonVisibility(View.GONE)
                    dummy_view.visibility = View.VISIBLE
                }
            }
        }

    private fun setCloseButtonVisibility(visibility: Int) {
        if (!closeEnabled) return
        close.visibility = visibility
    }

    fun setFilterApplied(isApplied: Boolean) {
        filter.filterApplied = isApplied
    }

    // This goes through the mode setter, so the equality guard and the transition apply here too.
    fun setEditTextSelected(selected: Boolean) {
        mode = if (selected) Mode.SELECTED else Mode.UNSELECTED
    }

    fun setLoaderVisible(isVisible: Boolean) {
        et_search.setLoaderVisible(isVisible)
    }

    fun setETSearchText(text: String) {
        et_search.setText(text)
    }

    fun setImeOptions(imeOptions: Int) {
        et_search.setImeOptions(imeOptions)
    }
}
