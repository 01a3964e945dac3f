/*
 * Binds each loaded form response to the fragment's header title, footer text and submit button
 * whenever the observed value changes; a null response leaves all three views as they were.
 */
package edition.form.additional.handlers

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.ui.lib.data.text.ZTextData
import app.ui.util.setTextData

class HeaderFooterObserver<T>(
    private val fragment: EditionFormAdditionalFragment
) : Observer<EditionFormGetResponseModel?> {

    override fun onChanged(data: EditionFormGetResponseModel?) {
        data?.let { model ->
            fragment.run {
                // Each view reference is nullable and a null one is skipped, so the views that do
                // exist are still bound.
                titleView?.setTextData(
                    ZTextData.create(25, model.headerText)
                )

                footerView?.setTextData(
                    ZTextData.create(13, model.footerText)
                )

                submitButton?.bindDataStatic(model.submitButton)
            }
        }
    }
}
