/*
 * Shows or hides the toolbar title inside the collapsing toolbar according to the flag. GONE, not
 * INVISIBLE, means a hidden title takes no layout space, and a missing title view is skipped.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.library.zomato.ordering.R
import com.zomato.ui.lib.atom.ZTextView
import kotlin.jvm.functions.Function1

class MenuFragmentTitleVisibilityLambda(private val fragment: MenuFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val textView = fragment.binding.collapsingToolbarView.findViewById<ZTextView>(R.id.toolbarTitle)
        textView?.visibility = if (p1) View.VISIBLE else View.GONE
    }
}
