/*
 * Opens the share dialog for the loaded restaurant. It follows viewModel, restaurant, metadata and
 * share in turn and hands the share data to the host listener. A null anywhere along that chain
 * makes the click do nothing.
 */
package app.obp.view

import android.view.View
import com.application.zomato.newRestaurant.obp.ObpBaseFragment

internal class ShareClickListener(private val fragment: ObpBaseFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val res = viewModel.dataLoader.restaurant
            if (res != null) {
                val metaData = res.metaData
                if (metaData != null) {
                    val share = metaData.share
                    if (share != null) {
                        fragment.hostListener?.setDialogListener(share)
                    }
                }
            }
        }
    }
}
