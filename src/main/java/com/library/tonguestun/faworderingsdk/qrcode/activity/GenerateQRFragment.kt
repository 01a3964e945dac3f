/*
 * Shows a QR-code screen for either referrals or offline recharge, with the PageType taken from
 * the fragment arguments. That page type picks the analytics event sent in onCreate and is also
 * passed to the view model factory. The view model is built over a repository backed by a Retrofit
 * ReferralApi service. Once the view is inflated, the view model is bound to the layout and two of
 * its LiveData streams are observed: share messages open a send chooser, and bitmaps go to the
 * image view through QrBitmapObserver.
 */
package com.library.tonguestun.faworderingsdk.qrcode.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import analytics.events.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.GenerateQrFragmentBinding
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.referral.network.ReferralApi
import app.referral.fetch.ReferralFetcherImpl
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.referral.ui.ReferralRepository
import app.referral.ui.QrCodeViewModel as GenerateQRViewModel

class GenerateQRFragment : LazyStubFragment() {

    /**
     * Re-read from the arguments on each access, so arguments must be set before the first use or
     * the cast throws.
     */
    private val pageType get() = arguments?.getSerializable(PAGE_TYPE_BUNDLE_KEY) as PageType

    /**
     * Built on first access, in onViewInflated; ViewModelProvider returns the same instance for
     * this fragment across configuration changes, so the factory runs only when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            GenerateQRViewModel.QrCodeViewModelFactory(
                pageType,
                ReferralRepository(
                    ReferralFetcherImpl(
                        FwRetrofitHelper.createService(
                            ReferralApi::class.java
                        )
                    )
                )
            )
        ).get(GenerateQRViewModel::class.java)
    }

    override fun getLayoutResourceId(): Int =
        R.layout.generate_qr_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each page type logs its own page-open event to analytics with CleverTap turned off; any
        // other value logs nothing.
        if (pageType == PageType.REFER_FRIENDS) {
            AnalyticsEvent()
                .setEventName(FwEventName.REFER_FRIEND_PAGE_OPEN.eventName)
                .sendToAnalytics()
                .donotSendCleverTap()
                .dispatch(
                    listOf(
                        EventProperty.createBeneficiaryName()
                    )
                )
        } else if (pageType == PageType.OFFLINE_RECHARGE) {
            AnalyticsEvent()
                .setEventName(FwEventName.RECHARGE_QR_CODE_PAGE_OPEN.eventName)
                .sendToAnalytics()
                .donotSendCleverTap()
                .dispatch(
                    listOf(
                        EventProperty.createBeneficiaryName(),
                        EventProperty.createFromEnum(
                            FwEventProperties.E_2_ZWALLET_ACTIVE, Analytics.getUserInfo()?.isTrackingEnabled() ?: ""
                        )
                    )
                )
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // The binding may be null, so every use goes through safe calls.
        val viewBinding = getViewBinding() as GenerateQrFragmentBinding?
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        viewBinding?.viewModel = viewModel
        // Each message emitted by the view model opens a share sheet.
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer { shareQrText(it) })
        viewModel.qrBitmap.observe(viewLifecycleOwner, QrBitmapObserver(viewBinding))
    }

    private fun shareQrText(msg: String?) {
        // A null message is ignored, so no chooser is shown.
        if (msg != null) {
            // Wraps a plain-text ACTION_SEND in the system chooser, using a string resource as its
            // title.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, msg)
                    }, ResourceUtils.getString(R.string.toast_share_longpress)
                )
            )

        }
    }

    companion object {
        const val PAGE_TYPE_BUNDLE_KEY = "PAGE_TYPE_BUNDLE_KEY"

        @JvmStatic
        fun newInstance(pageType: PageType): GenerateQRFragment =
            GenerateQRFragment().apply {
                // Builds the same argument bundle that GenerateQRActivity builds, which pageType
                // reads back.
                arguments = Bundle().apply {
                    putSerializable(PAGE_TYPE_BUNDLE_KEY, pageType)
                }
            }
    }
}
