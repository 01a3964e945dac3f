/*
 * Sets the weight of each child's LinearLayout.LayoutParams to 1 after the child is added, through
 * both addView and addViewInLayout.
 */
package com.zomato.ui.android.customViewGroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * LinearLayout that gives every added child a weight of 1, so all children share the space equally.
 */
class WeightedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The same params object the child keeps is changed after super has added it. Params of any
     * other type are left as they are.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        ((params as? LayoutParams)?.also { it.weight = 1f })
    }

    public override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
        val result = super.addViewInLayout(child, index, params, preventRequestLayout)
        // The weight is set only when the add succeeded, so a rejected child's params stay
        // untouched.
        if (result) {
            ((params as? LayoutParams)?.also { it.weight = 1f })
        }
        return result
    }
}
