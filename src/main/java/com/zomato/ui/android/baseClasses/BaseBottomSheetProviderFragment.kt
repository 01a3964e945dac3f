/*
 * Bottom-sheet base fragment that answers component lookups by asking its parent fragment, or the
 * host context when there is no parent, and gets null when that object is not a ComponentProvider.
 * onCreateDialog builds a BottomSheetDialog whose back press is rerouted for Reloadable subclasses
 * and, above API M, whose window background is tinted with the activity's navigation bar colour,
 * or white when there is none.
 */
package com.zomato.ui.android.baseClasses

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import androidx.fragment.app.FragmentActivity
import app.nav.ComponentProvider
import app.nav.Reloadable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as a

abstract class BaseBottomSheetProviderFragment : BottomSheetDialogFragment(), ComponentProvider {
    override fun <T : Any?> get(clazz: Class<T>): T? {
        return getFromParent(clazz)
    }

    fun <T> getFromParent(clazz: Class<T>): T? {
        return ((parentFragment ?: context) as? ComponentProvider)?.get(clazz)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: FragmentActivity = activity!!
        val theme: Int = theme
        val dialog: a =
            object : a(context, theme) {
                override fun onBackPressed() {
                    // A Reloadable subclass takes over the back press: reload runs and
                    // super.onBackPressed is skipped, so the dialog does not dismiss itself.
                    if (this@BaseBottomSheetProviderFragment is Reloadable) {
                        (this@BaseBottomSheetProviderFragment as Reloadable).reload()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                val displayMetrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setColor(activity?.getWindow()?.navigationBarColor ?: Color.WHITE)
                val layerDrawable =
                    LayerDrawable(arrayOf<Drawable>(GradientDrawable(), gradientDrawable))
                // The coloured layer starts at the reported display height, so it paints only what
                // lies below it: with heightPixels 1920 it fills from row 1920 down, while the
                // empty first layer leaves everything above transparent.
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
                window.setBackgroundDrawable(layerDrawable)
            }
        }
        return dialog
    }
}
