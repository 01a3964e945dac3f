/*
 * Shows the list of KYC ID-proof document options and switches between that list and a full-size
 * overlay. onViewInflated builds the API service, passes it with the IO dispatcher to the
 * repository, creates the view model through its factory, binds a one-delegate adapter, sets the
 * first overlay data and subscribes four observers to the view model's LiveData before calling
 * onContinue. Those observers and the overlay's refresh listener are given this fragment, which
 * offers updateOverlayVisibility and the listener callbacks. Messages and upload results go to the
 * hosting activity through titleHost and navigator.
 */
package com.application.zomato.kycverification.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.ResourceUtils
import app.network.call.RetrofitHelper
import app.kyc.repository.KycApi as KycVerificationService
import app.kyc.view.listeners.BottomSheetObserver
import app.kyc.view.listeners.IdProofListObserver
import app.kyc.view.listeners.KycActionListener
import app.kyc.view.listeners.KycMessageListener
import app.kyc.view.listeners.KycUploadCallbacks
import app.kyc.view.listeners.ListFragmentClickListener
import app.kyc.view.listeners.OverlayObserver
import app.kyc.view.listeners.UploadResultObserver
import app.kyc.documentoptions.KycDocumentOptionsDelegate
import app.kyc.contract.KycVerificationInteraction
import genericbottomsheet.handlers.BottomSheetInteractionListener
import kotlinx.coroutines.Dispatchers as o0
import com.application.zomato.R
import com.application.zomato.kycverification.repo.KycVerificationDocumentListRepoImpl
import com.application.zomato.kycverification.viewmodel.KycVerificationListViewModelImpl
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import kotlinx.android.synthetic.main.fragment_ncv_list.*

class KycVerificationListFragment : LazyStubFragment(),
    KycActionListener,
    BottomSheetInteractionListener {

    var adapter: UniversalAdapter? = null
    // Set in onViewInflated and null before then, so setItem calls made earlier do nothing.
    private var overlay: CyraVio<CyraVioData>? = null
    var viewModel: KycVerificationInteraction? = null

    // Both are taken from the activity in onAttach and stay null if it does not implement the
    // interface, in which case every call through them is skipped.
    internal var navigator: KycUploadCallbacks? = null
    internal var titleHost: KycMessageListener? = null

    override fun getLayoutResourceId(): Int = R.layout.fragment_ncv_list

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = activity as? KycUploadCallbacks
        titleHost = activity as? KycMessageListener
    }

    override fun onViewInflated(root: View, savedInstanceState: Bundle?) {
        // Null when no arguments or no value for this key are supplied; it is passed to the
        // factory unchanged.
        val documentFor = arguments?.getString("BUNDLE_KEY_KYC_VERIFICATION_FOR")
        val dispatchers = o0.IO
        val api = RetrofitHelper.createRetrofitService(KycVerificationService::class.java)
        val repository = KycVerificationDocumentListRepoImpl(dispatchers, api)
        val factory = KycVerificationListViewModelImpl.ViewModelFactory(documentFor, repository)
        viewModel = ViewModelProvider(this, factory).get(KycVerificationListViewModelImpl::class.java)
        // The view model is handed to the single delegate, so document taps in the list reach it.
        adapter = UniversalAdapter(listOf(KycDocumentOptionsDelegate(viewModel)))
        rv_items.adapter = adapter
        rv_items.layoutManager = LinearLayoutManager(context)

        // Kept typed so setItem can take CyraVioData; the cast throws if the layout's view is of
        // another type.
        overlay = ncv_overlay as CyraVio<CyraVioData>
        // This first state only sets the overlay's data; visibility changes only in
        // updateOverlayVisibility.
        CyraVioData().apply {
            overlayType = 2
            sizeType = 1
            progressBarType = 1
            ncvRefreshClickListener = ListFragmentClickListener(this@KycVerificationListFragment)
            overlay?.setItem(this)
        }
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is rebuilt.
        viewModel?.getRvItemsLiveData()?.observe(viewLifecycleOwner, IdProofListObserver<Any>(this))
        viewModel?.getBottomSheetLiveData()?.observe(viewLifecycleOwner, BottomSheetObserver<Any>(this))
        viewModel?.getOverlayLiveData()?.observe(viewLifecycleOwner, OverlayObserver<Any>(this))
        viewModel?.getCloseEventLiveData()?.observe(viewLifecycleOwner, UploadResultObserver<Any>(this))
        titleHost?.showMessage("")
        // Called after the observers are registered, so what the view model posts in response
        // reaches them.
        viewModel?.onContinue()
    }

    companion object

    fun updateOverlayVisibility(overlayData: CyraVioData) {
        overlay?.setItem(overlayData)
        // Types 1 and 2 both hide the list and show the overlay; any other value, such as the 0
        // used by onCancelClicked, shows the list and hides the overlay.
        when (overlayData.overlayType) {
            1 -> {
                rv_items.visibility = View.GONE
                ncv_overlay?.visibility = View.VISIBLE
            }
            2 -> {
                rv_items.visibility = View.GONE
                ncv_overlay?.visibility = View.VISIBLE
            }
            else -> {
                rv_items.visibility = View.VISIBLE
                ncv_overlay?.visibility = View.GONE
            }
        }
    }

    override fun onRetryClicked() {
        // Passes null here, whereas onViewInflated passes an empty string.
        titleHost?.showMessage(null)
        updateOverlayVisibility(
            CyraVioData().apply {
                overlayType = 2
                sizeType = 5
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Hands the view model's title and additional data to the activity; both are null if the
        // view model was never set.
        navigator?.onAdditionalDataReady(viewModel?.getTitle(), viewModel?.getAdditionalData())
    }

    override fun onCancelClicked() {
        // Restores the choose-your-ID prompt, and overlay type 0 brings the list back.
        titleHost?.showMessage(ResourceUtils.getString(R.string.choose_your_id_proof))
        updateOverlayVisibility(CyraVioData(0))
    }
}
