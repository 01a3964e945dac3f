/*
 * On a click, hides the soft keyboard using the fragment's activity and recycler view, then asks
 * the fragment to submit the form.
 */
package app.edition.form.observer

import android.view.View
import app.resources3.KeyboardPaddingHelper
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment

class FormClickListener(private val fragment: EditionBasicFormFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        KeyboardPaddingHelper.hideKeyboard(fragment.activity, fragment.recyclerView)
        fragment.submitForm()
    }
}
