/*
 * Hosts the food-at-work content area. Its view model is built from the launch arguments, its
 * retry, login, not-linked and dismiss events are wired to observers, and child fragments are
 * swapped into faw_content_frame_layout under one shared tag. Two event bus subscriptions feed
 * FawContentObserver, which either reruns retryOrFetch with refreshOnStart set or finishes phone
 * verification. Verification starts in launchPhoneVerification and ends in onActivityResult or the
 * bus's verified event, both calling completeVerification. Top-level helpers reach the private
 * view model through getViewModel2 and set the frame's bottom margin.
 */
package com.application.zomato.privolia.fawcontent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.events.BusEvent
import app.events.EventBus
import app.network.call.RetrofitHelper
import app.resources3.SharedPrefs as BasePreferencesManager
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.zalvorix.VisibilityLiveDataProvider
import app.kit.extensions.view.login.helpers.runWithLogin
import app.ui.binding3.FragmentPrivoLiaContentBinding as FragmentFoodAtWorkContentBinding
import app.main.core.foodatwork.data.FawContentService
import app.main.core.foodatwork.data.FawRemoteSource
import app.main.core.foodatwork.data.FawRepository
import app.main.core.foodatwork.data.UserVisibilityListener
import d.c.a.v.keys.ContentKey
import d.c.a.v.keys.SnippetKey
import d.c.a.v.fawcontent.FawContentErrorObserver
import d.c.a.v.fawcontent.FawContentListener
import d.c.a.v.fawcontent.FawContentLoadingObserver
import app.privolia.PrivoLiaUtils
import app.privolia.initPrivoLiaSdk
import app.data2.AppUtils
import app.order.home.ui.events.HomeRefreshKey
import app.home.observers.HomeRefreshCallback
import app.location.LocationController
import app.callbacks.ContextCallback
import app.map.SearchQueryCallback
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.privolia.home.PrivoLiaLinkingIntroFragment
import com.application.zomato.phoneverification.view.PhoneVerificationActivity
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoFragment
import com.library.zomato.ordering.home.HomeListViewModel
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity.Companion.TrackingInitModel
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import kotlinx.android.synthetic.main.fragment_food_at_work_content.*
import unnamed.FawContentEventObserver

class FawContentFragment : LazyStubFragment(), SearchQueryCallback,
    HomeListViewModel.HomeInteraction, FawContentListener, HomeRefreshCallback {

    /**
     * Built on first use from the arguments written by newInstance, so arguments must be set
     * before the first access. Scoping the provider to this fragment keeps one view model per
     * fragment across configuration changes.
     */
    private val viewModel: FawContentViewModel by lazy {
        val queryParams = arguments?.getSerializable(
            "KEY_EXTRA_QUERY_PARAMS"
        ) as? HashMap<String?, String?>
        // TAG_FAW_CONTENT doubles as the argument key for the refresh flag, and a missing bundle
        // or key gives false.
        val refresh = arguments?.getBoolean(TAG_FAW_CONTENT, false)
            ?: false
        val factory = FawContentViewModel.ViewModelFactory(
            queryParams,
            this@FawContentFragment,
            refresh,
            FawRepository(FawRemoteSource(RetrofitHelper.createRetrofitService(FawContentService::class.java)))
        )
        ViewModelProvider(this@FawContentFragment, factory).get(FawContentViewModel::class.java)
    }

    /**
     * Set in onAttach only when the host activity implements VisibilityLiveDataProvider, and
     * otherwise stays null.
     */
    var loginStatusData: LiveData<Boolean>? = null
    private var binding: FragmentFoodAtWorkContentBinding? = null
    /**
     * Both observers share one class and differ only in the event type that selects their branch
     * in onChanged.
     */
    private val refreshObserver = FawContentObserver<BusEvent>(EVENT_REFRESH, this)
    private val verificationObserver = FawContentObserver<BusEvent>(EVENT_VERIFIED, this)

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        binding = getViewBinding() as FragmentFoodAtWorkContentBinding?
        binding?.lifecycleOwner = this
        // Generic types are erased, so this cast only checks that the value is a HashMap and
        // cannot check its key or value types.
        @Suppress("UNCHECKED_CAST") viewModel.setExtraQueryParams(viewModel.params as HashMap<String, String>?)
        binding?.setOverlayData(viewModel.overlayData)
        BasePreferencesManager.getString("username", "")
        BasePreferencesManager.getString("phone", "")
        // Retry, not-linked and dismiss share FawContentEventObserver and are told apart by the
        // TYPE_ constants, while login gets its own error observer.
        viewModel.retryEvent.observe(this, FawContentEventObserver(TYPE_RETRY, this))
        viewModel.loginEvent.observe(this, FawContentErrorObserver(this))
        viewModel.notLinkedEvent.observe(
            this,
            FawContentEventObserver(
                TYPE_NOT_LINKED, this
            )
        )
        viewModel.dismissEvent.observe(this, FawContentEventObserver(TYPE_DISMISS, this))

        // onAttach runs before the view is inflated, so loginStatusData is already known here.
        // With a provider the loading observer handles it; without one the regular margin is
        // applied at once.
        loginStatusData?.let {
            it.observe(this, FawContentLoadingObserver(this))
        } ?: applyBottomMargin()
        // Runs after the observers above are registered, so the events it raises already have
        // listeners.
        viewModel.retryOrFetch()

        // A fragment recreated by the system is built with its no-argument constructor rather than
        // newInstance, so the SDK may not have been initialized yet.
        if (!PrivoLiaSDK.isPrivoLiaSDKInitialized())
            ZomatoApp.instance.initPrivoLiaSdk()

        PrivoLiaSDK.loadFawCartItemIfAny()
    }

    override fun refreshResults() = Unit

    override fun getLayoutResourceId() = R.layout.fragment_food_at_work_content

    /**
     * Opens the search screen with the typed query and tracking data from the view model, with
     * page_type taken from the extra query params. Nothing happens when the fragment has no
     * context, and the transition bundle is null without an activity.
     */
    override fun onSearchQuerySubmitted(anyString: String, engagement: String) {
        context?.let {
            AutoSuggestionV14Activity.start(
                it,
                null,
                TrackingInitModel(
                    viewModel.getSearchID(),
                    viewModel.extraQueryParamsMap?.get("page_type")
                ),
                viewModel.createStrippedFilter(),
                searchQuery = anyString,
                searchPlaceholder = engagement,
                bundle = activity?.let { androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(it).toBundle() })
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens location search through LocationController, with a config whose second value comes
     * from whether online ordering is available.
     */
    override fun refresh() {
        val config = LocationSearchActivityStarterConfig(
            SearchType.DEFAULT,
            AppUtils.hasOnlineOrdering()
        )
        activity?.apply {
            LocationController.instance.start(this, config)
        }
    }

    /**
     * A logged-in user opens the deeplink at once, tagged with fw_source "landing". Otherwise the
     * click runs after login, but only if the activity implements ContextCallback. A null url does
     * nothing in either case.
     */
    override fun onDeeplinkClick(data: DeeplinkActionData) {
        fun handleClick() {
            data.url?.let { deeplink ->
                getContext()?.let { context ->
                    ActivityUtils.openDeeplink(
                        context,
                        deeplink,
                        Bundle().apply { putString("fw_source", "landing") })
                }
            }
        }

        if (AppUtils.isLoggedIn()) {
            handleClick()
        } else {
            (activity as? ContextCallback)?.let {
                runWithLogin(it) {
                    handleClick()
                }
            }
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    override fun getContext2() = requireContext()

    override fun updateLoaderItem(item: V2ImageTextSnippetDataType9?) {
    }

    override fun updateRestaurantBookmark(
        bookmarked: Boolean,
        restId: Int,
        tag: Any?,
        deeplink: String
    ) = Unit

    override fun getFilterTrackingData(): SearchTrackingHelperData? = null

    /**
     * Refresh events arrive on HomeRefreshKey and verification events on SnippetKey. The matching
     * unsubscribe calls are in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        EventBus.subscribe(HomeRefreshKey, refreshObserver)
        EventBus.subscribe(SnippetKey, verificationObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(HomeRefreshKey, refreshObserver)
        EventBus.unsubscribe(SnippetKey, verificationObserver)
    }

    /**
     * Only the change to hidden is passed on, and only while the fragment is added. Each child
     * that implements UserVisibilityListener receives false; becoming visible is not forwarded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && isAdded) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is UserVisibilityListener)
                    fragment.onUserVisibilityChanged(isVisibleToUser)
            }
        }
    }

    /**
     * Matches the request code used in launchPhoneVerification. Any result other than RESULT_OK,
     * including a cancel, leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_VERIFICATION && resultCode == Activity.RESULT_OK)
            completeVerification()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VisibilityLiveDataProvider)
            loginStatusData = context.getVisibilityLiveData()
    }

    /**
     * TAG_FAW_CONTENT is both an argument key and the tag of the current child content fragment.
     * EVENT_ values pick the FawContentObserver branch, and TYPE_ values are passed to
     * FawContentEventObserver.
     */
    companion object {
        const val TAG_FAW_CONTENT = "FawContentFragment"
        const val RC_VERIFICATION = 19779
        const val EVENT_REFRESH = 1
        const val EVENT_VERIFIED = 0

        const val TYPE_RETRY = 0
        const val TYPE_NOT_LINKED = 1
        const val TYPE_DISMISS = 2

        /**
         * Besides storing the arguments, creating an instance marks a pending cart cleanup and
         * initializes the SDK.
         */
        fun newInstance(
            refresh: Boolean,
            queryParams: HashMap<String, String>?, fwSource: String?
        ): FawContentFragment {
            val fragment = FawContentFragment()
            val bundle = Bundle()
            bundle.putSerializable("KEY_EXTRA_QUERY_PARAMS", queryParams)
            bundle.putBoolean(TAG_FAW_CONTENT, refresh)
            bundle.putString("fw_source", fwSource)
            fragment.arguments = bundle
            PrivoLiaUtils.cartCleanupPending = true
            ZomatoApp.instance.initPrivoLiaSdk()
            return fragment
        }
    }

    internal fun getViewModel2() = viewModel

    /**
     * The delivered value is ignored; behaviour depends only on eventType, and any type other than
     * the two constants does nothing.
     */
    class FawContentObserver<T>(
        private val eventType: Int,
        private val fragmentReference: FawContentFragment
    ) : Observer<T> {
        override fun onChanged(t: T?) {
            when (eventType) {
                EVENT_REFRESH -> {
                    // The flag is set before retryOrFetch so the fetch it starts sees a refresh
                    // request.
                    viewModelOf(fragmentReference).refreshOnStart = true
                    fragmentReference.getViewModel2().retryOrFetch()
                }
                EVENT_VERIFIED -> handlePhoneVerified(fragmentReference)
            }
        }
    }

    /**
     * A logged-out user gets a loginEvent, handled by FawContentErrorObserver; a logged-in user
     * gets a notLinkedEvent. The null value carries nothing, since the event itself is the signal.
     */
    override fun onFawContentRefresh() {
        getViewModel2().run {
            if (!AppUtils.isLoggedIn())
                loginEvent.setValue(null) else
                notLinkedEvent.setValue(null)
        }
    }
}

/**
 * Gives top-level code outside the class, such as FawContentErrorRetry, access to the fragment's
 * view model.
 */
internal fun viewModelOf(fragment: FawContentFragment) = fragment.getViewModel2()

internal fun handlePhoneVerified(fragment: FawContentFragment) {
    fragment.completeVerification()
}

/**
 * Remove the linking intro fragment if it is the current content
 */
internal fun FawContentFragment.removeLinkingIntroFragment() {
    // The lookup uses the shared content tag, so it returns whatever child is current, and only a
    // PrivoLiaLinkingIntroFragment is removed.
    val linkingIntro = childFragmentManager.findFragmentByTag(FawContentFragment.TAG_FAW_CONTENT)
    if (linkingIntro is PrivoLiaLinkingIntroFragment)
        childFragmentManager.beginTransaction().run {
            remove(linkingIntro)
            commit()
        }
}

internal fun FawContentFragment.completeVerification() {
    // Reached from onActivityResult and the verified bus event. It shows the shimmer and sets
    // refreshOnStart before dismissing and refetching, then tells ContentKey subscribers that
    // content changed.
    getViewModel2().run {
        showShimmerOverlay()
        refreshOnStart = true
        dismissEvent.setValue(null)
        retryOrFetch()
        EventBus.publish(BusEvent(ContentKey, null))
    }
}

/**
 * Apply the regular bottom margin on request
 */
internal fun FawContentFragment.onBottomMarginRequested() {
    applyBottomMargin()
}

/**
 * Apply double bottom margin on content fragment frame.
 *
 * Call [applyBottomMargin] to remove extra bottom margin
 */
internal fun FawContentFragment.applyDoubleBottomMargin() {
    // Uses twice the bottom navigation height; for a 56 px height the margin becomes 112 px.
    val params =
        (faw_content_frame_layout.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { bottomMargin = 2.times(ResourceUtils.getDimensionPixelOffset(R.dimen.design_bottom_navigation_height)) }

    // Assigning the params back to the view makes it lay out again with the new margin.
    faw_content_frame_layout.layoutParams = params
}

/**
 * Apply bottom margin on content fragment frame
 */
internal fun FawContentFragment.applyBottomMargin() {
    // One bottom navigation height, which also undoes the doubled margin.
    val params =
        (faw_content_frame_layout.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.design_bottom_navigation_height) }

    faw_content_frame_layout.layoutParams = params
}

/**
 * Shows the given fragment in the content frame, a fragment of the same class as the current one
 * is only shown again if it is a [FwVerificationInfoFragment]
 * @param fragment Fragment to show, or null to show [PrivoLiaLinkingIntroFragment]
 */
internal fun FawContentFragment.showContentFragment(fragment: Fragment?) {
    val oldFragment = this.childFragmentManager.findFragmentByTag(FawContentFragment.TAG_FAW_CONTENT)
    // For example, an FWHomeFragment over a current FWHomeFragment is skipped, while an
    // FwVerificationInfoFragment replaces even another FwVerificationInfoFragment.
    if (oldFragment != null && fragment != null && oldFragment.javaClass == fragment.javaClass && fragment !is FwVerificationInfoFragment)
        return // no change

    // An FWHomeFragment gets this fragment as its presenter before it is shown.
    fragment?.let { contentFragment ->
        (contentFragment as? FWHomeFragment)?.presenter = this

        // Replacing under the shared tag keeps one content child that later tag lookups can find.
        childFragmentManager.beginTransaction().run {
            replace(
                R.id.faw_content_frame_layout,
                contentFragment,
                FawContentFragment.TAG_FAW_CONTENT
            )
            commit()
        }
    } ?: childFragmentManager.beginTransaction().run {
        val linkingIntroFragment = PrivoLiaLinkingIntroFragment.getInstance(
            arguments?.getString(
                "fw_source"
            )
        )
        replace(
            R.id.faw_content_frame_layout,
            linkingIntroFragment,
            FawContentFragment.TAG_FAW_CONTENT
        )
        commit()
    }
}

/**
 * Start [PhoneVerificationActivity] for user
 */
internal fun FawContentFragment.launchPhoneVerification() {
    // The stored phone number is passed in the bundle together with an fw_source of "landing", an
    // info text and an icon.
    val phone = BasePreferencesManager.getString("phone", "")
    val intent = Intent(context, PhoneVerificationActivity::class.java)
    intent.putExtras(
        CommonUtils.createTwoStringBundle(
            "PHONE_NUMBER_BUNDLE_KEY",
            phone,
            "fw_source",
            "landing"
        ).also {
            it.putSerializable(
                "PHONE_VERIFICATION_INFO_TEXTDATA",
                TextData(
                    ResourceUtils.getString(R.string.faw_phone_verification_info),
                    ColorData("grey", "700"),
                    TextSizeData("regular", "100")
                )
            )
            it.putSerializable(
                "PHONE_VERIFICATION_INFO_ICON",
                IconData(
                    "e805",
                    ResourceUtils.getDimensionPixelSize(R.dimen.fw_spacing_16),
                    ColorData("grey", "700")
                )
            )
        }
    )
    // The result comes back to onActivityResult under RC_VERIFICATION.
    startActivityForResult(intent, FawContentFragment.RC_VERIFICATION)
}
