/*
 * Shows the instant KYC option page and posts the user's choice together with the device location.
 * onCreate finds the views, attaches the click listeners and registers observers on the view
 * model's live data, and only then calls submit to load the page. Pressing submit leads to
 * onSourceSelected, which starts a location fetch. The LocationView callbacks then either clear
 * the overlay or pass the coordinates to the view model and call submitOption. The companion's
 * static helpers let code outside the class reach the private view model and buttons.
 */
package com.zomato.library.edition.aadharopt

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.rvitems.SeparatorRvItem
import app.ui.snippets.ZTextViewRenderer
import com.zomato.library.edition.R
import com.zomato.library.edition.form.helpers.EditionLocationSource
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import edition.aadhaar.viewmodel.AadhaarOptViewModel
import edition.aadhaar.viewmodel.ActionClickListener
import edition.aadhaar.viewmodel.CloseClickListener
import edition.aadhaar.viewmodel.KycOptionsObserver
import edition.aadhaar.viewmodel.LocationClickListener
import edition.aadhaar.viewmodel.OptionsListObserver
import edition.aadhaar.viewmodel.StateObserver
import edition.aadhaar.viewmodel.ToastObserver
import edition.deeplink.EditionDeepLinkRouter
import edition.list.items.EditionBulletTextItem
import edition.list.items.EditionImageTextVerticalItem
import edition.list.items.EditionImageTextVerticalType2Item
import edition.list.items.EditionSpaceRvType
import edition.list.items.EditionTextSnippetBoxRvType
import edition.list.items.EditionTextSnippetType5RvType
import edition.location.LocationSourceListener
import edition.location.LocationView
import edition.model.EditionGenericBottomSectionModel
import edition.overlay.OverlayUtils

/**
 * The instant KYC option screen ("instant_kyc" deep link): lists the page the view model loads,
 * with a submit button that first asks for the device location and then posts the chosen option
 * with it, and a secondary button that runs its own click action.
 */
class EditionAadhaarOptActivity : AppCompatActivity(), LocationSourceListener, LocationView {

    /**
     * The instance comes from ViewModelProvider, so it is kept across configuration changes.
     * Because it is lazy, it is first created inside onCreate.
     */
    private val viewModel: AadhaarOptViewModel by lazy {
        ViewModelProvider(this).get(AadhaarOptViewModel::class.java)
    }

    /**
     * Renderers of the row types the page's list can hold.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                EditionTextSnippetBoxRvType(),
                EditionTextSnippetType5RvType(),
                EditionImageTextVerticalItem(),
                EditionImageTextVerticalType2Item(),
                EditionBulletTextItem(),
                SeparatorRvItem(),
                ZTextViewRenderer(),
                EditionSpaceRvType()
            )
        )
    }

    /**
     * This is the loading and error layer. It is null until onCreate finds it, and every update
     * passes through OverlayUtils.updateOverlay.
     */
    private var overlay: CyraVio<CyraVioData>? = null
    /**
     * Both buttons are nullable, so a layout that lacks one is skipped by the safe calls in
     * onCreate and bindOptions.
     */
    private var submitButton: ZButton? = null
    private var secondaryButton: ZButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_aadhaar_opt)

        // The views are assigned before any observer is registered, so the first values delivered
        // already find them in place.
        overlay = findViewById(R.id.overlay_edition_aadhaar_opt)
        submitButton = findViewById(R.id.btn_edition_aadhaar_submit)
        secondaryButton = findViewById(R.id.btn_edition_aadhaar_secondary)
        findViewById<ZIconFontTextView>(R.id.iftv_edition_aadhaar_close)?.setOnClickListener(CloseClickListener(this))
        findViewById<RecyclerView>(R.id.rv_edition_aadhaar_opt)?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }
        submitButton?.setOnClickListener(LocationClickListener(this))
        secondaryButton?.setOnClickListener(ActionClickListener(this))

        // Both live-data sources share one observer, so whichever posts last decides what the
        // overlay shows.
        val overlayObserver = Observer<CyraVioData?> { OverlayUtils.updateOverlay(overlay, it) }
        viewModel.overlayData.observe(this, overlayObserver)
        viewModel.overlayLiveData.observe(this, overlayObserver)
        viewModel.items.observe(this, OptionsListObserver(this))
        viewModel.buttons.observe(this, StateObserver(this))
        viewModel.optionsData.observe(this, KycOptionsObserver(this))
        viewModel.messageLiveData.observe(this, ToastObserver(this))

        // This runs on every onCreate, so a re-created activity asks for the page again even
        // though the view model survived.
        viewModel.submit()
    }

    /**
     * The chosen option goes out with the device location, so a source choice starts the location
     * fetch; its result arrives in onLocationReceived.
     */
    override fun onSourceSelected(source: EditionLocationSource?) {
        // The chosen source is not used, so both the screen and the sheet start the same fetch.
        // Without an action handler, nothing happens.
        EditionDeepLinkRouter.actionHandler?.launchActivity(this, this)
    }

    override fun getContext(): Context = this

    override fun showError(errorMessage: String) {
        // The progress overlay that showProgress put up is cleared before the toast, so it does
        // not stay over the page.
        OverlayUtils.updateOverlay(overlay, null)
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionDenied() {
        // The overlay is cleared and nothing is posted. The submit listener stays attached, so the
        // user can press it again.
        OverlayUtils.updateOverlay(overlay, null)
    }

    override fun onLocationDisabled() {
        OverlayUtils.updateOverlay(overlay, null)
    }

    /**
     * The view model posts the option with this latitude and longitude.
     */
    override fun onLocationReceived(location: Location) {
        // Each coordinate is sent as its decimal string, for example 12.97 becomes "12.97".
        viewModel.locationId = location.latitude.toString()
        viewModel.userId = location.longitude.toString()
        viewModel.submitOption()
    }

    override fun showProgress() {
        // A visible overlay is built while the location is being fetched.
        OverlayUtils.updateOverlay(overlay, OverlayUtils.buildOverlayIfVisible(true))
    }

    companion object {
        @JvmStatic
        fun viewModelOf(activity: EditionAadhaarOptActivity): AadhaarOptViewModel = activity.viewModel

        /**
         * Keeps the buttons of the loaded page in the view model and shows each one only when the
         * page has it.
         */
        @JvmStatic
        fun bindOptions(activity: EditionAadhaarOptActivity, model: EditionGenericBottomSectionModel) {
            // The button data and the location prompt are stored first. The prompt has no view on
            // this screen and is kept only in the view model.
            val viewModel = activity.viewModel
            viewModel.buttonData = model.submitButtonData
            viewModel.secondaryButtonData = model.skipButtonData
            viewModel.requestLocation = model.locationPopupModel
            activity.submitButton?.let {
                // A page without skip data hides the secondary button with GONE, so it takes no
                // space, and bindData still receives null.
                it.visibility = if (model.submitButtonData != null) View.VISIBLE else View.GONE
                it.bindData(model.submitButtonData)
            }
            activity.secondaryButton?.let {
                it.visibility = if (model.skipButtonData != null) View.VISIBLE else View.GONE
                it.bindData(model.skipButtonData)
            }
        }

        /**
         * A next action in the answer is run through the action handler; without one, the KYC web
         * page of the answer opens when it names both its URLs.
         */
        @JvmStatic
        fun handleNextAction(activity: EditionAadhaarOptActivity, response: EditionKYCOptionsPostResponseModel) {
            val nextAction = response.nextAction
            if (nextAction != null) {
                EditionDeepLinkRouter.actionHandler?.handleAction(activity, nextAction, true)
                // The return means a next action always wins and the web page is not opened.
                return
            }
            // A missing web view block or a missing URL opens nothing; for example, a checkoutURL
            // with a null listenURL starts no screen. The title may be null.
            val webViewData = response.webViewData ?: return
            val checkoutURL = webViewData.checkoutURL ?: return
            val listenURL = webViewData.listenURL ?: return
            activity.startActivity(
                EditionDeepLinkRouter.buildWebviewIntent(activity, checkoutURL, listenURL, webViewData.webViewTitle)
            )
        }
    }
}
