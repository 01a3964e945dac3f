/*
 * Shows a bottom sheet that asks the user about their location, built from a serializable init
 * model taken from the arguments or restored from saved state. newInstance stores the model under
 * "init_model", and onViewCreated reads it back to fill the image, title, subtitle and up to two
 * buttons, then logs an impression. A button tap passes its click action to the listener given
 * through setListener and then closes the sheet. When the sheet is dismissed, a request reports
 * the prompt to the location service, but only if the primary action is a deeplink with a
 * non-blank address_id and the model type is non-blank.
 */
package com.library.zomato.ordering.menucart.views

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.address.network.LocationFetchService as LocationApi
import app.analytics2.AnalyticsEvents2
import app.menucart.listeners.NoOpApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.ui.utils.buildLocationPromptEvent
import app.ui.utils.getPlaceholderDrawable
import app.ui.util.setTextData
import com.library.zomato.ordering.R
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import kotlinx.android.synthetic.main.layout_update_location_prompt.*
import java.io.Serializable

class UpdateLocationPromptFragment : BaseBottomSheetProviderFragment() {

    private var initModel: LocationPromptInitModel? = null
    /**
     * The listener is not saved in the instance state, so after recreation it stays null until
     * setListener is called again.
     */
    private var listener: ActionListener? = null

    companion object {
        fun newInstance(model: LocationPromptInitModel) : UpdateLocationPromptFragment {
            val fragment = UpdateLocationPromptFragment()
            val bundle = Bundle()
            // This key must match the one read in onViewCreated and written in
            // onSaveInstanceState.
            bundle.putSerializable("init_model", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when no activity is attached. Otherwise it inflates through a
        // ContextThemeWrapper so the layout resolves its attributes against AppTheme.
        return activity?.run {
            View.inflate(ContextThemeWrapper(this, R.style.AppTheme),
                R.layout.layout_update_location_prompt, container)
        }
    }

    interface ActionListener {
        fun onPrimaryAction(actionItemData: ActionItemData)
        fun onSecondaryAction(actionItemData: ActionItemData)
    }

    /**
     * The fields are var because onViewCreated fills in default button type and size on the model
     * itself. The value of type is sent both with the dismiss request and with the impression
     * event.
     */
    class LocationPromptInitModel(var image: ImageData?,
                                  var primaryButton: ButtonData?,
                                  var secondaryButton: ButtonData?,
                                  var title: ZTextData,
                                  var subtitle: ZTextData,
                                  var type: String,
                                  var buttonOrientation: String?): Serializable

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a DeeplinkActionData yields a url. Any other action type gives null, and no request
        // is made.
        val url = (initModel?.primaryButton?.clickAction?.actionData as? DeeplinkActionData)?.url
        val type = initModel?.type
        // For example, a non-blank type with a null primary button gives a null url, so nothing is
        // sent.
        if (type.isNullOrBlank() || url.isNullOrBlank())
            return

        // A url ending in "?address_id=42" gives "42". A url without that parameter gives null.
        val id = Uri.parse(url).getQueryParameter("address_id")
        // A blank id is turned into null, so the request below is skipped.
        id?.let {
            if (!it.isBlank()) it
            else null
        }?.let {
            // The !! cannot throw here, because type was checked non-blank above. The no-op
            // callback ignores both the response and any failure.
            RetrofitHelper.createRetrofitService(LocationApi::class.java).promptAction(
                NetworkUtils.getVersionMap(), initModel?.type!!, it
            ).enqueue(NoOpApiCallback())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        initModel?.let {
            outState.putSerializable("init_model", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is preferred over the arguments, so the button defaults written into the
        // model earlier are kept.
        val initModel = (savedInstanceState ?: arguments)?.getSerializable("init_model")
                as? LocationPromptInitModel
        this.initModel = initModel
        // The method does not return after calling dismiss(). The null-safe calls below then bind
        // empty data.
        if (this.initModel == null)
            dismiss()

        ZImageLoader.loadUrlWithDrawable(
            bannerImage,
            null,
            initModel?.image?.url,
            0,
            getPlaceholderDrawable(initModel?.image?.placeHolderColor, bannerImage))
        title.setTextData(initModel?.title)
        subtitle.setTextData(initModel?.subtitle)

        // Any other value, null included, keeps the layout's own button placement. The "vertical"
        // case makes both buttons span the parent with macro margins and places the secondary
        // button below the primary one.
        if (initModel?.buttonOrientation == "vertical") {
            val constraintLayout: ConstraintLayout = constraint_layout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(primaryButton.id,ConstraintSet.START, ConstraintSet.PARENT_ID,
                ConstraintSet.START, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
            constraintSet.connect(primaryButton.id,ConstraintSet.END, ConstraintSet.PARENT_ID,
                ConstraintSet.END, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
            constraintSet.connect(secondaryButton.id, ConstraintSet.TOP,
                primaryButton.id, ConstraintSet.BOTTOM, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_10))
            constraintSet.connect(secondaryButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID,
                ConstraintSet.START, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
            constraintSet.connect(secondaryButton.id,ConstraintSet.END, ConstraintSet.PARENT_ID,
                ConstraintSet.END, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
            constraintSet.applyTo(constraintLayout)
        }

        if(initModel?.primaryButton!=null){
            primaryButton.visibility=View.VISIBLE
            // Defaults are applied only where the server data left them null. Because they are
            // written into the model, they are also saved on recreation.
            if(initModel.primaryButton?.type==null)
                initModel.primaryButton?.type="solid"
            if(initModel.primaryButton?.size==null)
                initModel.primaryButton?.size="large"
            primaryButton.setButtonData(initModel.primaryButton)
        }else primaryButton.visibility=View.GONE

        // A tap does nothing if clickAction is null. The listener runs before dismiss(), so
        // onDismiss sees the same model afterwards.
        primaryButton?.setOnClickListener {
            initModel?.primaryButton?.clickAction?.let {
                listener?.onPrimaryAction(it)
                dismiss()
            }
        }

        if(initModel?.secondaryButton!=null){
            secondaryButton.visibility=View.VISIBLE
            if(initModel.secondaryButton?.type==null)
                // The secondary button defaults to "outline", which sets it apart from the "solid"
                // primary button.
                initModel.secondaryButton?.type="outline"
            if(initModel.secondaryButton?.size==null)
                initModel.secondaryButton?.size="large"
            secondaryButton.setButtonData(initModel.secondaryButton)
        }else secondaryButton.visibility=View.GONE

        secondaryButton?.setOnClickListener {
            initModel?.secondaryButton?.clickAction?.let {
                listener?.onSecondaryAction(it)
                dismiss()
            }
        }

        // The impression is logged every time the view is created, including after a configuration
        // change.
        AnalyticsEvents2.trackImpression(buildLocationPromptEvent(initModel?.type))
    }
}
