/*
 * Observes error text and shows it in the fragment's error_msg view, styled red through ZTextData
 * and handed to r0.l4 together with that view.
 */
package app.healthy.ui

import androidx.lifecycle.Observer as LiveDataObserver
import app.view.ids.ColorRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.ui.util.`_$_findCachedViewById`

class ErrorMessageObserver<T>(val fragment: HealthyMealCustomizationFragment) : LiveDataObserver<T> {
    override fun onChanged(t: T) {

        val errorView = fragment.`_$_findCachedViewById`(ViewIds.error_msg) as ZTextView?
        // Error text is shown in red
        val errorTextData = ZTextData.create(23, t as TextData?, textColor = ColorRes.sushi_red_500)
        r0.l4(errorView, errorTextData, 0, 2)
    }
}
