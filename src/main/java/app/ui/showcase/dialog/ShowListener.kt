/*
 * On show, sends tracking for the image, each bottom button and the base data, in that order. It
 * then reruns resizeImage now that views are measured, reveals the root layout, notifies the
 * dialog callback and, when the context is an Activity, blurs that activity's content behind the
 * root layout.
 */
package app.ui.showcase.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import app.resources2.ResourceIds

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur as j

class ShowListener(
    val callback: ShowcaseTrackingCallback,
    val viewObject: HomeShowcaseViewObject,
    val rootLayout: ViewGroup?,
    val dialogListener: ShowcaseDialogCallback,
    val context: Context?
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        callback.onShowTracked(viewObject.imageData)
        viewObject.bottomShowcaseData?.button?.forEach {
            callback.onShowTracked(it)
        }
        callback.onShowTracked(viewObject.baseTrackingData)
        HomeShowcaseDialog.resizeImage()
        rootLayout?.visibility = View.VISIBLE
        dialogListener.onDialogShown()

        // A context that is not an Activity skips the blur step.
        val activity = (context as? Activity)
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.let { rootView ->
            val target = HomeShowcaseDialog.findView<BlurView>(ResourceIds.root_showcase_layout)
            target?.setupWith(rootView)?.setBlurAlgorithm(j(rootView.context.applicationContext))?.setBlurRadius(2f)
        }
    }
}
