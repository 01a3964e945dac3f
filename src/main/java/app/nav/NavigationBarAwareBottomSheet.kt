/*
 * A Material BottomSheetDialog that, on API levels above M, swaps its window background for a
 * two-layer drawable so that only the area below the display height takes the navigation bar
 * color. The work runs in onCreate after super.onCreate, and subclasses get it just by extending
 * this class.
 */
package app.nav

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.material.bottomsheet.BottomSheetDialog as a

abstract class NavigationBarAwareBottomSheet(context: Context) : a(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check is strictly greater than M, so it runs on API 24 and up only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && window != null) {
            // Only the layer below the screen height is painted with the navigation bar color
            val displayMetrics = DisplayMetrics().apply {
                window?.windowManager?.defaultDisplay?.getMetrics(this)
            }
            val bottomNavigationColorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // If the window is gone by now, white is used instead.
                setColor(window?.navigationBarColor ?: Color.WHITE)
            }
            // Layer 0 is a GradientDrawable with no color set, so it paints nothing above the
            // inset.
            val layerDrawable = LayerDrawable(arrayOf(GradientDrawable(), bottomNavigationColorDrawable))
            // For a 2400px-tall display, layer 1 starts at y=2400.
            layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
            window?.setBackgroundDrawable(layerDrawable)
        }
    }
}
