/*
 * Bottom sheet that fills its image, message and action button from an EditionKYCLocationConfig
 * passed in its arguments under "key_config". Clicks on the close card and the action button go to
 * listener objects that receive this fragment. The host is exposed as listener only while
 * attached, and only if it implements LocationSourceListener. setProgressVisible lets callers
 * toggle the progress bar once the view exists.
 */
package com.zomato.library.edition.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.zomato.library.edition.R
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import android.widget.ImageView
import d.k.d.j.e.k.r0
import edition.location.LocationSourceListener

class BottomSheetKYCLocation : BaseBottomSheetProviderFragment(){

    private var closeCard: CardView? = null
    private var closeIcon: ZIconFontTextView? = null
    private var imageView: ImageView? = null
    private var messageView: ZTextView? = null
    private var actionButton: ZButton? = null
    private var progressBar: ZProgressBar? = null

    /**
     * This is filled in onViewCreated, so it is null before the view exists or when the argument
     * is missing.
     */
    private var config: EditionKYCLocationConfig? = null

    /**
     * This stays null if the host context does not implement LocationSourceListener and is cleared
     * on detach, so callers must null-check it.
     */
    var listener: LocationSourceListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LocationSourceListener){
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.bottom_sheet_kyc_location, container, false)
        closeCard = v.findViewById(R.id.cv_edition_kyc_location_close)
        closeIcon = v.findViewById(R.id.tv_edition_kyc_location_close)
        imageView = v.findViewById(R.id.iv_edition_kyc_location)
        messageView = v.findViewById(R.id.tv_edition_kyc_location_message)
        actionButton = v.findViewById(R.id.btn_edition_kyc_location)
        progressBar = v.findViewById(R.id.pb_edition_kyc_location)

        closeCard?.setOnClickListener(edition.location.LocationSheetDismissListener(this))
        actionButton?.setOnClickListener(edition.location.LocationSourceClickListener(this))

        // The dim and animation settings apply only when the fragment has a dialog window;
        // otherwise they are skipped.
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.dimAmount = 0.7f
            params.windowAnimations = R.style.DialogAnimationInfinityCart
            window.attributes = params
        }

        return v
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null for a missing or differently typed argument, and every binding
        // below then receives null data.
        config = arguments?.getSerializable("key_config") as? EditionKYCLocationConfig
        imageView?.let {
            // The image data is wrapped with a transparent background before being passed on; a
            // null config passes null image data.
            r0.K3(it, ZImageData.fromImageData(config?.imageData, bgColor = R.color.color_transparent, type = 5), null, 2)
        }
        messageView?.let {
            r0.l4(it, config?.messageData, 0, 2)
        }
        actionButton?.bindData(config?.buttonData)
    }

    fun setProgressVisible(status: Boolean){
        // The early return covers calls made before onCreateView has found the bar. INVISIBLE
        // keeps its layout space, unlike GONE.
        progressBar ?: return
        progressBar?.visibility = if (status) View.VISIBLE else View.INVISIBLE
    }

    companion object {

    }
}
