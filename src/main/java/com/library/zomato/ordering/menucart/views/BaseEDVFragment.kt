/*
 * A base bottom-sheet fragment that runs its setup hooks in a fixed order once the activity
 * exists, and wires status-bar and app-bar listeners. Subclasses override the before and after
 * hooks, or initListeners itself, to add their own setup around the default listener wiring. It
 * also offers helpers to switch the light status-bar mode and to bind a text-and-colour model onto
 * a TextView. Three lazily built values, an ARGB evaluator and white and black colours, are kept
 * for subclasses.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.widget.TextView
import app.menucart.listeners.AppBarOffsetListener
import app.menucart.listeners.ToolbarInsetsListener
import app.ui.color.SpannableTextUtils
import app.ui.color.StatusBarUtils
import shared.utils.ViewUtils.getDefaultTextColor
import app.ui.extensions.parseHtml
import app.ui.extensions.setTextOrHide
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.R
import android.animation.ArgbEvaluator
import app.resources3.ResourceUtils
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.zdatakit.restaurantModals.TextAndColorObject

abstract class BaseEDVFragment : BaseBottomSheetProviderFragment() {

    /**
     * Lazy, so the colour resources are resolved on first use rather than when the fragment is
     * built.
     */
    val rgbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }
    val fromColor: Int by lazy { ResourceUtils.getColorById(R.color.sushi_white) }
    val toColor: Int by lazy { ResourceUtils.getColorById(R.color.sushi_black) }

    open fun onBeforeSetup() {}
    open fun onAfterSetup() {}

    /**
     * requireView throws if the fragment has no view yet, and the layout must contain an
     * AppBarLayout with the appbar id, or the lookup fails.
     */
    open fun initListeners() {
        applyStatusBarTheme(StatusBarConfig.StatusBarColorType.LIGHT)
        view?.setOnApplyWindowInsetsListener(ToolbarInsetsListener(this))
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(
            AppBarOffsetListener(this)
        )
    }

    /**
     * The order is fixed: onBeforeSetup, then the listeners, then onAfterSetup, so subclass code
     * in the hooks runs before or after the wiring.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onBeforeSetup()
        initListeners()
        onAfterSetup()
    }

    /**
     * Only LIGHT sets the light status bar; every other type clears it. Does nothing when the
     * fragment has no activity.
     */
    fun applyStatusBarTheme(lightStatusBarReq: StatusBarConfig.StatusBarColorType) {
        activity?.apply {
            when (lightStatusBarReq) {
                StatusBarConfig.StatusBarColorType.LIGHT -> StatusBarUtils.setLightStatusBar(this)
                else -> StatusBarUtils.clearLightStatusBar(this)
            }
        }
    }

    /**
     * setTextOrHide receives the HTML-parsed text; when the model's text is null it receives null.
     */
    fun bindTextAndColor(textView: TextView?, textAndColor: TextAndColorObject) {
        textView?.apply {
            setTextOrHide(text = textAndColor.text?.parseHtml())
        }
        textView?.apply {
            // An unparsable or missing colour falls back to the default text colour for the
            // fragment's context, or to sushi_black when there is no context.
            setTextColor(
                SpannableTextUtils.parseColorOrDefault(
                    textAndColor.color,
                    this@BaseEDVFragment.context?.let { getDefaultTextColor(it) }
                        ?: ResourceUtils.getColorById(R.color.sushi_black)
                )
            )
        }
    }

}
