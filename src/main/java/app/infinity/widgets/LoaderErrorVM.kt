/*
 * Observable holder for a loader error view. Its model carries the icon, width, text color,
 * padding, message, tag and code, and setErrorCode updates the code and notifies bindings.
 */
package app.infinity.widgets

import androidx.databinding.BaseObservable
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import com.application.zomato.R
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

class LoaderErrorVM(val loaderErrorModel: LoaderErrorModel) : BaseObservable() {

    companion object {
        /**
         * Defaults are filled in when an instance is built, so width and padding need
         * ResourceUtils able to resolve dimensions at construction.
         */
        class LoaderErrorModel {
            var errorIcon = R.drawable.ncv_something_went_wrong
            var errorWidth = ResourceUtils.getDimensionPixelSize(R.dimen.infinity_card_width)

            init {
                // Looked up again; the value is not kept.
                ResourceUtils.getDimensionPixelSize(R.dimen.infinity_card_width)
            }

            var errorTextColor = EmptyStateImages.noBookingImage
            var errorPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            var message = "Something went wrong"

            init {
                // Built from the message; the result is not kept.
                ZTextData.create(24, TextData(message))
            }

            var errorTag = ""
            /**
             * Stays 100 until setErrorCode replaces it.
             */
            var errorCode = 100
        }
    }

    fun setErrorCode(errorCode : Int) {
        loaderErrorModel.errorCode = errorCode
        // notifyChange refreshes every bound property, not only the code, since no single property
        // id is given.
        notifyChange()
    }
}
