package app.kyc.documentoptions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsData
import com.application.zomato.kycverification.view.rvitems.KycDocumentOptionsView

class KycDocumentOptionsDelegate(
    val interaction: KycDocumentOptionsView.Interaction? = null
) : ViewWidthDelegate<KycDocumentOptionsData>(KycDocumentOptionsData::class.java) {

    /**
     * Every holder gets its own view but all share this delegate's interaction, which may be null,
     * so clicks then do nothing.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // create an instance of the view being returned for the data of this type
        val view =
            KycDocumentOptionsView(
                context = context,
                interaction = interaction
            )

        // The view is both the root view and the bindable of the view holder
        return KycDocumentOptionsViewHolder(view, view, view)
    }
}
