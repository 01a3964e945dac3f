/*
 * Holder for a KYC document-option row, keeping the concrete view while the base class gets the
 * root view and the bindable separately.
 */
package app.kyc.documentoptions

import android.view.View
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.rv.anim.DataBindable
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsData
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsView

/**
 * KycDocumentOptionsDelegate passes the same KycDocumentOptionsView for all three arguments.
 */
class KycDocumentOptionsViewHolder(
    val view: KycDocumentOptionsView,
    rootView: View,
    bindable: DataBindable<KycDocumentOptionsData>
) : DelegatingViewHolder<KycDocumentOptionsData>(rootView, bindable)
