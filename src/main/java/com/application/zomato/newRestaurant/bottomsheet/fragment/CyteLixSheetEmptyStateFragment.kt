/*
 * Shows a bottom sheet whose NoContentView message depends on an error type passed in the
 * arguments. onCreate reads the type, and onCreateView inflates the layout and keeps the
 * NoContentView. onViewCreated then builds a TextConfig from the type and hands it to that view.
 * onSaveInstanceState stores the type so that a recreated sheet shows the same message.
 */
package com.application.zomato.newRestaurant.bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.text.TextConfig
import com.application.zomato.R
import com.application.zomato.newRestaurant.bottomsheet.RoundedBottomSheetDialogFragment
import com.zomato.ui.android.emptyStates.NoContentView

class CyteLixSheetEmptyStateFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Stays null when neither the saved state nor the arguments carry the ERROR_TYPE key, which
     * leads to the default branch in onViewCreated.
     */
    private var errorType: String? = null
    private var noContentView: NoContentView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over arguments. After recreation, the type therefore comes
        // from what onSaveInstanceState wrote, not from the original arguments.
        val bundle: Bundle? = savedInstanceState ?: arguments
        if (bundle != null) {
            errorType = bundle.getString(ERROR_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_empty_item, container, false)
        noContentView = view.findViewById(R.id.ncv)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ERROR_TYPE, errorType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Style ids understood by NoContentView
        val textConfig = TextConfig().apply {
            val errorTypeVal = errorType
            // Any other value, including null, sets no title and only a style value.
            when (errorTypeVal) {
                ERROR_MENU -> {
                    this.setTitleRes(R.string.no_menu_uploaded)
                    this.styleValue = 8
                }

                ERROR_REVIEW -> {
                    this.setTitleRes(R.string.no_reviews_yet)
                    this.styleValue = 6
                }

                else -> this.styleValue = 2
            }
        }
        noContentView?.setItem(textConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ERROR_TYPE: String = "type"
        const val ERROR_MENU: String = "ERROR_MENU"
        const val ERROR_REVIEW: String = "ERROR_REVIEW"
    }
}
