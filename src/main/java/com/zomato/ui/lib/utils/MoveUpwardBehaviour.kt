/*
 * Lifts the view it is attached to above a Snackbar while the Snackbar is shown and animates it
 * back down when the Snackbar goes away. Declaring Snackbar layouts as dependencies makes
 * CoordinatorLayout call the change callback as the Snackbar slides.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar

class MoveUpwardBehaviour(
    context: Context?,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is Snackbar.SnackbarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {

        // For example, a 120 px Snackbar at translation 120 (hidden) gives 0, and at translation 0
        // (shown) gives -120. min keeps the child from ever moving down.
        val translationY =
            Math.min(0f, ViewCompat.getTranslationY(dependency) - dependency.height)
        child.translationY = translationY
        // Returning true reports that the child's position changed.
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        ViewCompat.animate(child).translationY(0f).start()
    }
}
