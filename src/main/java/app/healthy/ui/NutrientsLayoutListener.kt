/*
 * Fills the nutrients row once the scroll view has its size: on the first layout pass it removes
 * itself, derives one item width from the view's width, and adds a NutrientInfoView for each
 * nutrient.
 */
package app.healthy.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.view.ids.ViewIds
import com.library.zomato.ordering.healthy.data.NutrientsData
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.library.zomato.ordering.healthy.view.NutrientInfoView
import com.zomato.ui.android.utils.ViewUtils

internal class NutrientsLayoutListener(
    val fragment: HealthyMealCustomizationFragment,
    private val nutrients: List<NutrientsData>
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first stops later layout passes from adding the same nutrients
        // again.
        fragment.requireView().findViewById<HorizontalScrollView>(ViewIds.scrollview_nutrients_container).viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )

        val parentWidth = fragment.requireView().findViewById<HorizontalScrollView>(ViewIds.scrollview_nutrients_container).width
        // Four items per row with three 20dp gaps between them
        val itemWidth = ((parentWidth - (ViewUtils.dpToPx(20f) * 3)) / 4).toInt()
        // With a 1000 px view and 20dp equal to 50 px, each item is (1000 - 150) / 4 = 212 px, and
        // a fifth nutrient runs past the visible width.
        nutrients.forEachIndexed { index, nutrient ->
            val params = LinearLayout.LayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The last item gets no end margin.
            if (index < nutrients.size - 1) {
                params.marginEnd = ViewUtils.dpToPx(20f).toInt()
            }
            fragment.requireView().findViewById<HorizontalScrollView>(ViewIds.scrollview_nutrients_container).context.apply {
                fragment.requireView().findViewById<LinearLayout>(ViewIds.nutrients_container).addView(
                    NutrientInfoView(this).apply {
                        setData(nutrient)
                    }, params
                )
            }
        }
    }
}
