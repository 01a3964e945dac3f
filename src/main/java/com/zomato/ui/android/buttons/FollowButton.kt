/*
 * Implements a follow/unfollow toggle on ZUKToggleButton that registers itself as its own confirm
 * listener. canToggle decides each tap. A logged-out tap logs a screen event and is refused.
 * Following is allowed outright, and onToggled then reports true. Unfollowing is refused at first,
 * and a confirmation dialog is shown instead; its positive action clears selectedState and reports
 * false itself. setButtonState redraws text colour, background and horizontal padding for the
 * current selectedState, optionally inside a delayed AutoTransition. The public click-listener
 * setters ignore their arguments, so callers can only observe the result through
 * followButtonClickInterface.
 */
package com.zomato.ui.android.buttons

import android.app.Activity
import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import analytics.AnalyticsManager
import app.resources3.ResourceUtils
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.DrawableRes
import app.resources2.StringRes
import app.ui.dialog.DialogClickCallback
import app.ui.dialog.DialogClickForwarder
import app.ui.dialog.PermissionDialog
import app.ui.color.SpannableTextUtils
import com.zomato.ui.android.utils.ViewUtils

class FollowButton : ZUKToggleButton, ZUKToggleButton.ToggleConfirmListener {
    /**
     * Gets true after a follow and false after a confirmed unfollow. While it is null, state
     * changes happen without any callback.
     */
    var followButtonClickInterface: OnFollowClickListener? = null

    /**
     * Used by setButtonState as the text colour while the button is not selected.
     */
    override fun getGradientColor(): Int {
        return ResourceUtils.getColorById(ColorRes.z_pastel_green)
    }

    override fun getText(): String {
        return ResourceUtils.getString(StringRes.user_snippet_follow)
    }

    interface OnFollowClickListener {
        fun onFollowChanged(isFollowed: Boolean)
    }

    /**
     * The listener is set through super because this class's own override ignores its argument. An
     * unqualified call would leave canToggle and onToggled unwired.
     */
    constructor(context: Context) : super(context) {
        val isActivity = context is Activity
        canAnimate = true
        networkDependent = true
        super.setToggleButtonClickListener(this)
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val isActivity = context is Activity
        canAnimate = true
        networkDependent = true
        super.setToggleButtonClickListener(this)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // no op
    }

    override fun setToggleButtonClickListener(toggleButtonClickListener: ToggleClickListener?) {
        // no op
    }

    /**
     * Only a change into the selected state is reported here. Unfollows never reach this path as a
     * toggle, because canToggle returns false for them.
     */
    override fun onToggled(v: ZUKToggleButton) {
        if (selectedState) {
            if (followButtonClickInterface != null) {
                followButtonClickInterface!!.onFollowChanged(true)
            }
        }
    }

    /**
     * Example: logged in and not followed returns true, so the base toggles. Logged in and
     * followed shows the dialog and returns false. Logged out returns false in both states.
     */
    override fun canToggle(toggleButton: ZUKToggleButton?): Boolean {
        return if (SpannableTextUtils.isLoggedIn()) {
            if (selectedState) {
                // Unfollowing needs a confirmation first
                val builder = PermissionDialog.Builder(context)
                builder.message = ResourceUtils.getString(StringRes.dialog_unfollow)
                builder.positiveText = ResourceUtils.getString(StringRes.unfollow_caps)
                builder.negativeText =
                    ResourceUtils.getString(StringRes.cancel).toUpperCase()
                builder.clickListener = DialogClickForwarder(object : DialogClickCallback {
                    override fun onPositive(permissionDialog: PermissionDialog?) {
                        permissionDialog?.dismiss()
                        // selectedState is set by hand because canToggle already refused this tap.
                        // Without this line the confirmed unfollow would not change the button.
                        selectedState = false
                        if (followButtonClickInterface != null) {
                            followButtonClickInterface!!.onFollowChanged(false)
                        }
                    }

                    override fun onNegative(permissionDialog: PermissionDialog?) {
                        permissionDialog?.dismiss()
                    }
                })
                builder.show()
                // Refuses the toggle now. The actual unfollow, if any, happens later from the
                // dialog's positive callback.
                false
            } else {
                true
            }
        } else {
            // When logged out, tracks the screen and returns false, so the button does not
            // toggle in either state.
            AnalyticsManager.getInstance().trackScreen(context as? Activity, false, "FollowButton")
            false
        }
    }

    /**
     * In the filled look the outer view is transparent and the inner text view carries the
     * selected background.
     */
    override fun applyFilledStyle() {
        setBackgroundResource(ColorRes.color_transparent)
        textView?.setBackgroundResource(DrawableRes.selected_small_follow_background)
    }

    /**
     * In the unfilled look the outer view draws a white bubble with the inherited corner radius
     * and stroke colour, and the text view is cleared.
     */
    override fun applyUnfilledStyle() {
        ViewUtils.setBubbleBackground(
            this,
            ResourceUtils.getColorById(ColorRes.color_white),
            cornerRadius,
            unfilledStrokeColor
        )
        textView?.setBackgroundResource(ColorRes.color_transparent)
    }

    /**
     * When selected and animated on a laid-out view, the text is updated at once, and the filled
     * style is applied again when the transition ends. When deselected, the unfilled style is
     * applied as the transition starts. A view that is not laid out yet gets its text and style at
     * once, because a transition there has nothing to animate from.
     */
    override fun setButtonState(isAnimated: Boolean) {
        textView!!.setTextColor(if (selectedState) ResourceUtils.getColorById(ColorRes.color_white) else gradientColor)
        if (selectedState) {
            updateText()
            if (isAnimated) {
                if (isLaidOut) {
                    TransitionManager.beginDelayedTransition(this,
                        AutoTransition().addListener(object : Transition.TransitionListener {
                            override fun onTransitionCancel(p0: Transition) {
                            }

                            override fun onTransitionEnd(transition: Transition) {
                                updateText()
                                applyFilledStyle()
                            }

                            override fun onTransitionPause(p0: Transition) {
                            }

                            override fun onTransitionResume(p0: Transition) {
                            }

                            override fun onTransitionStart(p0: Transition) {
                            }
                        }))
                } else {
                    updateText()
                    applyFilledStyle()
                }
            } else {
                // Without animation only the style changes here; the text was already updated just
                // above.
                applyFilledStyle()
            }
        } else {
            updateText()
            if (isAnimated) {
                if (isLaidOut) {
                    TransitionManager.beginDelayedTransition(this,
                        AutoTransition().addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(p0: Transition) {
                                updateText()
                                applyUnfilledStyle()
                            }

                            override fun onTransitionResume(p0: Transition) {
                            }

                            override fun onTransitionPause(p0: Transition) {
                            }

                            override fun onTransitionCancel(p0: Transition) {
                            }

                            override fun onTransitionEnd(p0: Transition) {
                            }
                        }))
                } else {
                    updateText()
                    applyUnfilledStyle()
                }
            } else {
                // The unanimated unselected path still relies on the updateText call before the
                // isAnimated check.
                applyUnfilledStyle()
            }
        }

        // Only the horizontal padding depends on state; the top and bottom padding are read back
        // and kept.
        val padding = if (selectedState) {
            resources.getDimensionPixelSize(DimenRes.padding_semi_medium)
        } else resources.getDimensionPixelSize(DimenRes.padding_medium)

        textView?.setPadding(padding, textView!!.paddingTop, padding, textView!!.paddingBottom)
    }

    override fun getIconText(): String? = ICON_TEXT

    override fun getSelectedIconText(): String = SELECTED_ICON

    override fun getSelectedText(): String? = SELECTED_TEXT

    /**
     * Backs the icon and text getters above; SELECTED_ICON reuses the base class's tick icon.
     */
    companion object {
        private var SELECTED_TEXT = "$"
        private var ICON_TEXT = ""
        private val SELECTED_ICON = ZUKToggleButton.tickIcon
    }
}
