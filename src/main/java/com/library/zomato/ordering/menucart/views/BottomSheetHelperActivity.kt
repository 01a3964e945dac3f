/*
 * An activity base that hosts content in a bottom sheet: onCreate inflates a shared layout, wires
 * close and dismiss clicks, sizes a spacer to the status bar and attaches a behaviour with a state
 * callback. The sheet starts out hidden, but only if the behaviour reports a settled state.
 * isDismissible reads the same state to decide whether a back or dismiss request is handled here,
 * hiding the sheet when it is in state 3 or 4. applyDrawableType swaps the header background and
 * status-bar look between a plain white style and a rounded style, restoring the status-bar colour
 * that was saved when the activity was created.
 */
package com.library.zomato.ordering.menucart.views

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import app.menucart.listeners.BottomSheetCloseClickListener
import app.menucart.listeners.BottomSheetDismissClickListener
import app.menucart.listeners.BottomSheetStateCallback
import app.nav.Dismissable
import app.ui.color.StatusBarUtils
import app.ui.extensions.touchFeedbackWithScale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.R
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.mediakit.behaviour.ViewPagerBottomSheetBehavior
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.zdatakit.restaurantModals.BottomSheetType

abstract class BottomSheetHelperActivity : BaseAppCompactActivity(), Dismissable {
    var bottomSheetBehavior: ViewPagerBottomSheetBehavior<ViewGroup>? = null
    var emptySpaceView: View? = null
    var titleView: TextView? = null
    var bottomSheetHeader: View? = null
    var bottomSheetType: BottomSheetType? = null
    var originalStatusBarColor: Int? = null
    /**
     * Defaults to ROUNDED, so applying ROUNDED before any other type changes nothing.
     */
    var drawableType: BottomSheetDrawableType = BottomSheetDrawableType.ROUNDED

    /**
     * Each style pairs a status-bar colour resource id with a header background drawable. value
     * builds a new drawable on every call.
     */
    enum class BottomSheetDrawableType {
        BASIC {
            override fun statusBarColor(): Int = R.color.color_white
            override fun value(): Drawable =
                ColorDrawable(ResourceUtils.getColorById(R.color.color_white))
        },
        ROUNDED {
            override fun statusBarColor(): Int = R.color.color_transparent
            override fun value(): Drawable =
                ResourceUtils.getDrawable(R.drawable.bg_bottom_sheet_rounded)
        };

        abstract fun statusBarColor(): Int
        abstract fun value(): Drawable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_menu_cart)

        // Saved before any style change so the ROUNDED branch of applyDrawableType can put the
        // original colour back.
        originalStatusBarColor = this.window.statusBarColor
        emptySpaceView = findViewById(R.id.emptySpaceView)
        titleView = findViewById(R.id.title)
        findViewById<ZIconFontTextView>(R.id.arrowIcon)?.apply {
            touchFeedbackWithScale()
            setOnClickListener(
                BottomSheetCloseClickListener(
                    this@BottomSheetHelperActivity
                )
            )
        }
        emptySpaceView?.setOnClickListener(
            BottomSheetDismissClickListener(
                this
            )
        )

        // Sets the spacer's height to the status bar height so the content below it starts under
        // the status bar.
        findViewById<Space>(R.id.statusBarSpace)?.apply {
            layoutParams?.apply {
                height = ViewUtils.getStatusBarHeight()
            }
        }

        bottomSheetHeader = findViewById(R.id.bottomSheetHeader)
        val frameLayout = findViewById<View>(R.id.bottomSheetView) as? ViewGroup

        // Keeps any behaviour already assigned and only builds one from the bottomSheetView
        // container when none exists.
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior =
                ViewPagerBottomSheetBehavior.from<ViewGroup>(frameLayout)
            bottomSheetBehavior?.callback = BottomSheetStateCallback(this)
        }

        hideBottomSheet()

    }

    /**
     * Builds the tag by prefixing the type's value, e.g. a value v gives "CytelixSheet:v".
     */
    fun getBottomSheetTag(bottomSheetType: BottomSheetType): String =
        "CytelixSheet:${bottomSheetType.value()}"

    /**
     * Only asks for the hidden state when the sheet is in state 3, 4 or 5; in any other state, or
     * with no behaviour, nothing happens.
     */
    fun hideBottomSheet() {
        if (isNotInSettledState()) return
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * True for every state except 3, 4 and 5, and also for a null behaviour or state.
     */
    fun isNotInSettledState(): Boolean {
        val state = bottomSheetBehavior?.state
        return when {
            state == 4 -> false
            state == 3 -> false
            state == 5 -> false
            else -> true
        }
    }


    /**
     * No behaviour gives false. In states 4 and 3 the sheet is hidden and the request counts as
     * handled. States 1 and 2 also return true, without hiding. State 5 and any other value return
     * false.
     */
    override fun isDismissible(): Boolean {
        val bottomSheetState = bottomSheetBehavior?.state
        return when {
            bottomSheetState == null -> false
            bottomSheetState == 4 -> {
                hideBottomSheet(); true
            }
            bottomSheetState == 3 -> {
                hideBottomSheet(); true
            }
            bottomSheetState == 1 -> true
            bottomSheetState == 2 -> true
            else -> false
        }
    }


    companion object {
        @JvmStatic
        fun applyDrawableType(
            bottomSheetActivity: BottomSheetHelperActivity,
            drawableType: BottomSheetDrawableType
        ) {
            // Calling again with the current type is a no-op. The field is updated even if the
            // header view is null, so styling is skipped and not retried.
            if (bottomSheetActivity.drawableType != drawableType) {
                bottomSheetActivity.drawableType = drawableType
                bottomSheetActivity.bottomSheetHeader?.apply {
                    background = drawableType.value()
                    if (drawableType == BottomSheetDrawableType.BASIC) {
                        StatusBarUtils.setLightStatusBar(bottomSheetActivity)
                        // A failed colour lookup is logged instead of thrown, leaving the
                        // background and light status-bar change in place.
                        try {
                            bottomSheetActivity.window.statusBarColor =
                                ResourceUtils.getColorById(bottomSheetActivity.drawableType.statusBarColor())
                        } catch (e: Exception) {
                            ZCrashLogger.e(e)
                        }
                    } else {
                        StatusBarUtils.clearLightStatusBar(bottomSheetActivity)
                        // Restores the colour saved in onCreate; the resource colour is used only
                        // when no colour was saved.
                        bottomSheetActivity.originalStatusBarColor?.let {
                            ViewUtils.setStatusBarColor(bottomSheetActivity, it)
                        } ?: ViewUtils.setStatusBarColor(
                            bottomSheetActivity,
                            ResourceUtils.getColorById(bottomSheetActivity.drawableType.statusBarColor())
                        )
                    }
                }
            }
        }
    }
}
