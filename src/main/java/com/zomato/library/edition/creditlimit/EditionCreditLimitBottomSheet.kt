/*
 * Shows credit-limit details in a bottom sheet. onCreateView inflates the layout, finds its views
 * and builds a CreditLimitViewHolder over the root view, with a callback that wraps this fragment.
 * onViewCreated then binds that holder to the EditionCreditLimitData read from the arguments. The
 * holder must exist before it is bound, and the platform's call order of onCreateView before
 * onViewCreated ensures that. The companion helper sets the peek height of the sheet's
 * BottomSheetBehavior from outside the fragment.
 */
package com.zomato.library.edition.creditlimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.edition.R
import com.zomato.library.edition.form.models.EditionCreditLimitData
import edition.creditlimit.CreditLimitSheetCallback
import edition.creditlimit.DismissSheetClickListener
import edition.creditlimit.ui.CreditLimitViewHolder
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class EditionCreditLimitBottomSheet : BaseBottomSheetProviderFragment() {

    private var creditLimitData: EditionCreditLimitData? = null
    /**
     * Set only when inflation returned a view; if it stays null, binding in onViewCreated is
     * skipped.
     */
    private var presenter: CreditLimitViewHolder? = null
    var closeButton: ZIconFontTextView? = null
    private var cardImage: ImageView? = null
    private var cardName: ZTextView? = null
    private var cardSince: ZTextView? = null
    private var editionCreditTitle: ZTextView? = null
    private var editionCreditSubtitle: ZTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_credit_limit, container, false)
        closeButton = view?.findViewById(R.id.tv_credit_limit_cross)
        cardImage = view?.findViewById(R.id.iv_card)
        cardName = view?.findViewById(R.id.tv_card_name)
        cardSince = view?.findViewById(R.id.tv_card_since)
        editionCreditTitle = view?.findViewById(R.id.tv_edition_credit_title)
        editionCreditSubtitle = view?.findViewById(R.id.tv_edition_credit_subtitle)

        if (view != null) {
            presenter = CreditLimitViewHolder(view, CreditLimitSheetCallback(this))
        }

        closeButton?.setOnClickListener(DismissSheetClickListener(this))
        // If the dialog or its window does not exist yet, these settings are skipped; the edited
        // attributes are set back on the window so the change takes effect, and 0.7 dims what lies
        // behind the sheet on the 0 to 1 scale.
        dialog?.window?.let {
            val windowAttributes = it.attributes
            windowAttributes.dimAmount = 0.7f
            windowAttributes.windowAnimations = R.style.DialogAnimationInfinityCart
            it.attributes = windowAttributes
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or a value of another type becomes null through the safe cast, which
        // leaves the sheet unbound.
        creditLimitData = arguments?.getSerializable("credit_limit_data") as? EditionCreditLimitData
        creditLimitData?.let {
            presenter?.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun setBottomSheetState(editionCTABottomSheet: EditionCreditLimitBottomSheet, container: View, state: Int) {
            // The container must have a parent carrying a BottomSheetBehavior: this cast throws
            // when the parent is null, and from throws when the parent has no such behavior; state
            // is passed straight to setPeekHeight.
            val parent = container.parent as View
            BottomSheetBehavior.from(parent)?.setPeekHeight(state)
        }
    }
}
