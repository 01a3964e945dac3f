/*
 * Shows the pending verification info as a list and drives barcode scanning for cafeteria
 * selection. The view model sits on a repository chain that ends in a Retrofit UserService. It
 * publishes the list items, which are fed to the adapter, and three events. The cafeteria-select
 * and scan-QR events both open the scanner, and the deeplink event starts an ACTION_VIEW intent.
 * The scan result comes back through onActivityResult with request code 9001, and its raw value
 * goes to the view model along with the stored user state. On each view inflation, the view model
 * is bound to the layout, progress is hidden and metadata is loaded from shared preferences.
 */
package com.library.tonguestun.faworderingsdk.pendingInfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutResources
import app.databinding.layouts.FwVerificationInfoFragmentBinding
import app.pending.info.PendingInfoRepository
import app.pending.info.PendingInfoViewModel as FwVerificationViewModel
import app.resources3.SharedPrefs as BasePreferencesManager
import app.user.service.UserRepositoryImpl
import app.user.service.UserService
import app.actionbutton.ActionButtonRenderer
import app.misato.MisaToRenderer
import app.separator.SeparatorRenderer2 as SeparatorRenderer
import snippet.imagewithtwotext.render.ImageWithTwoTextRenderer
import snippet.twotext.render.TwoTextRenderer
import com.google.android.gms.vision.barcode.Barcode
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.tonguestun.faworderingsdk.qrcode.views.barcode.BarcodeCaptureActivity
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class FwVerificationInfoFragment : LazyStubFragment() {

    /**
     * Built on first access. createAdapter passes the view model to ActionButtonRenderer, so
     * touching the adapter also creates the view model.
     */
    val adapter: UniversalAdapter by lazy { createAdapter() }


    /**
     * ViewModelProvider scopes the instance to this fragment, so it survives configuration
     * changes, and the factory runs only when no instance exists yet.
     */
    private val viewModel: FwVerificationViewModel by lazy {
        ViewModelProvider(
            this, FwVerificationViewModel.PendingInfoViewModelFactory(
                PendingInfoRepository(
                    UserRepositoryImpl(
                        FwRetrofitHelper.createService(
                            UserService::class.java
                        )
                    )
                )
            )
        ).get(FwVerificationViewModel::class.java)
    }

    var binding: FwVerificationInfoFragmentBinding? = null


    override fun getLayoutResourceId(): Int {
        return LayoutResources.fw_verification_info_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9001 is the request code used when the barcode scanner is opened
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            // barcode is null when the result carries no Barcode extra; null is then passed on as
            // the raw value.
            val barcode = data?.getParcelableExtra<Barcode>("Barcode")
            // The user state falls back to NOT_LOGGED_IN when nothing is stored under
            // fw_user_current_state.
            viewModel.updateCafeteria(BasePreferencesManager.getString("fw_user_current_state", FwUserState.NOT_LOGGED_IN.userState), barcode?.rawValue)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {

        binding = getViewBinding<FwVerificationInfoFragmentBinding>()
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.viewModel = viewModel

        binding?.recyclerView?.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when the view is inflated again.
        viewModel.cafeteriaSelectEvent.observe(viewLifecycleOwner, Observer {
            openBarcodeScanner()
        })

        viewModel.scanQrEvent.observe(viewLifecycleOwner, Observer {
            openBarcodeScanner()
        })

        viewModel.items.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })
        viewModel.deeplinkEvent.observe(viewLifecycleOwner, Observer { deeplink ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        })

        viewModel.showProgress(false)
        viewModel.loadMetaFromSharedPrefs()
    }

    /**
     * Opens the scanner with autofocus on; the 9001 request code routes its result back to
     * onActivityResult.
     */
    private fun openBarcodeScanner() {
        val intent = Intent(context, BarcodeCaptureActivity::class.java).apply {
            putExtra("AutoFocus", true)
        }
        startActivityForResult(intent, 9001)
    }

    private fun createAdapter(): UniversalAdapter {
        return UniversalAdapter(
            listOf(
                SeparatorRenderer(),
                MisaToRenderer(),
                ImageWithTwoTextRenderer(),

                ActionButtonRenderer(viewModel),
                TwoTextRenderer()

            )
        )
    }

    companion object
}
