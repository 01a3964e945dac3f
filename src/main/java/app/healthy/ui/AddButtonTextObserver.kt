/*
 * Puts each emitted value into the fragment's add button text, and the cast throws if the value is
 * not a SpannableString.
 */
package app.healthy.ui

import android.text.SpannableString
import androidx.lifecycle.Observer
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment

class AddButtonTextObserver<T>(private val fragment: HealthyMealCustomizationFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        fragment.addButton.text = t as SpannableString
    }
}
