/*
 * Shows the user profile as a RecyclerView list through a UniversalAdapter whose renderers all
 * forward interactions to one view model. The view model is created lazily from a repository over
 * a Retrofit UserService, a response mapper and an analytics tracker. onViewInflated binds the
 * overlay, attaches observers for each LiveData stream, sets up the list and then calls onRetry.
 * The companion helpers reach the private view model, and onActivityResult closes the screen for
 * two request codes.
 */
package com.library.tonguestun.faworderingsdk.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutResources
import app.databinding.ResourceIds
import app.databinding.layouts.LayoutListFragmentBinding as UserProfileBinding
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.cart.rvitems.ActionButtonRvItem
import app.leftright.LeftRightTextRenderer
import app.profile.logic.ProfileAnalyticsTracker
import app.profile.logic.ProfileResponseMapperImpl
import app.profile.ui.ActionConfirmationObserver
import app.profile.ui.AnalyticsEventObserver
import app.profile.ui.EmailChangeObserver
import app.profile.ui.IndexedObserver
import app.profile.ui.ProfileListObserver
import app.profile.ui.SnippetSpacingDecoration
import app.resources3.ResourceUtils
import app.separator.SeparatorRenderer2
import app.snippet.imagetext.ImageTextType45ViewHolderCreator
import app.snippet.imagetext.ImageTextType47ViewHolderCreator
import app.ui.snippets.ImageTextType31Delegate
import app.ui.snippets.ImageTextType40Adapter
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoActivity
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.library.tonguestun.faworderingsdk.user.repo.FwUserProfileRepositoryImpl
import app.profile.logic.ProfileFragmentContract as FwUserProfileViewModel
import com.library.tonguestun.faworderingsdk.user.viewmodel.FwUserProfileViewModelImpl
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.user.service.UserService

class FwUserProfileFragment : LazyStubFragment() {
    companion object {
        /**
         * Lives in the companion, so it can read the private viewModelImpl and hand it to code
         * outside the fragment.
         */
        fun viewModelOf(fragment: FwUserProfileFragment) = fragment.viewModelImpl

        /**
         * Each renderer gets the view model as its handler. ImageTextType47 is registered both
         * inside the horizontal list and at top level, so that snippet renders in either place.
         */
        fun createAdapter(fragment: FwUserProfileFragment): UniversalAdapter {
            return UniversalAdapter(
                listOf(
                    SeparatorRenderer2(),
                    ImageTextType40Adapter(fragment.viewModelImpl),
                    ImageTextType45ViewHolderCreator(fragment.viewModelImpl),
                    ImageTextType31Delegate(fragment.viewModelImpl),
                    LeftRightTextRenderer(fragment.viewModelImpl),
                    HorizontalListRenderer(
                        listOf(ImageTextType47ViewHolderCreator(fragment.viewModelImpl))
                    ),
                    ActionButtonRvItem(fragment.viewModelImpl),
                    ImageTextType47ViewHolderCreator(fragment.viewModelImpl)
                )
            )

        }

        fun showConfirmationDialog(fragment: FwUserProfileFragment, data:ActionConfirmationData) {
            // The dialog is built and its argument set before the check. When a dialog is already
            // showing, this instance is simply discarded without a listener.
            ActionConfirmationDialogFragment().apply {
                arguments = Bundle().apply { putSerializable("BUNDLE_KEY_CONFIRMATION_DIALOG_MODEL", data) }
                if (!ActionConfirmationDialogFragment.isShowing) {
                    // The view model acts as the ProfileActionListener and receives the action key
                    // when the dialog is dismissed.
                    listener = fragment.viewModelImpl
                    show(fragment.childFragmentManager, ActionConfirmationDialogFragment::class.java.simpleName)
                }
            }
        }

        fun openVerificationInfo(fragment: FwUserProfileFragment, title: String) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.let {
                // Launched through the fragment, so the result arrives at the fragment with
                // request code 9002.
                val intent = Intent(fragment.activity, FwVerificationInfoActivity::class.java)
                intent.putExtra("BUNDLE_KEY_PAGE_TITLE", title)
                intent.putExtra(
                    "BUNDLE_KEY_IS_ACTIVITY_FOR_RESULT",
                    true
                )
                // The result comes back here, and onActivityResult closes the screen
                // when it is RESULT_OK.
                fragment.startActivityForResult(intent, 9002)
            }
        }
    }

    /**
     * Created on first access, which happens in onViewInflated when it is set on the RecyclerView.
     */
    val adapter by lazy { createAdapter(this) }
    private val viewModelImpl: FwUserProfileViewModel by lazy {
        // Scoped to this fragment, so the same view model survives configuration changes. The
        // repository and other factory arguments are only used when no view model exists yet.
        ViewModelProvider(
            this,
            FwUserProfileViewModelImpl.FwUserProfileViewModelFactory(
                FwUserProfileRepositoryImpl(FwRetrofitHelper.createService(UserService::class.java)),
                ProfileResponseMapperImpl(), ProfileAnalyticsTracker()
            )
        ).get(FwUserProfileViewModelImpl::class.java)
    }

    private var binding: UserProfileBinding? = null

    override fun getLayoutResourceId(): Int = LayoutResources.layout_list_fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Both branches act only on RESULT_OK. Any other code or result goes to super.
            requestCode == 9002 && resultCode == Activity.RESULT_OK -> viewModelImpl.dismissScreen()
            // A RESULT_OK for 9311 closes the screen only while the view model reports processing.
            // Otherwise it is ignored and does not reach super.
            requestCode == 9311 && resultCode == Activity.RESULT_OK -> if (viewModelImpl.isProcessing()) viewModelImpl.dismissScreen()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // Cast with a nullable type, so a missing binding leaves the binding calls below as
        // no-ops.
        binding = getViewBinding() as UserProfileBinding?
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setOverlayData(viewModelImpl.getOverlayLiveData())
        viewModelImpl.apply {
            getListLiveData()?.observe(viewLifecycleOwner, ProfileListObserver(this@FwUserProfileFragment))
            getActionConfirmationLiveData()?.observe(viewLifecycleOwner, ActionConfirmationObserver(this@FwUserProfileFragment))
            // The popup, error and snackbar streams share IndexedObserver and differ only in the
            // index passed: 0, 1 and 2.
            getPopupMessageLiveData()?.observe(viewLifecycleOwner, IndexedObserver(0, this@FwUserProfileFragment))
            // AnalyticsEventObserver is passed as a single object, not a new instance.
            getActionLiveData()?.observe(viewLifecycleOwner, AnalyticsEventObserver)
            getErrorMessageLiveData()?.observe(viewLifecycleOwner, IndexedObserver(1, this@FwUserProfileFragment))
            getSnackbarLiveData()?.observe(viewLifecycleOwner, IndexedObserver(2, this@FwUserProfileFragment))
            // Observed with the view lifecycle as owner, so this observer is removed when the
            // view is destroyed and added once for each new view.
            getChangeEmailLiveData()?.observe(viewLifecycleOwner, EmailChangeObserver(this@FwUserProfileFragment))
        }
        // The adapter is set before the decoration, which spaces snippets with the extra and base
        // spacing dimensions.
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@FwUserProfileFragment.context)
            adapter = this@FwUserProfileFragment.adapter
            addItemDecoration(
                SnippetSpacingDecoration(
                    ResourceUtils.getDimensionPixelSize2(ResourceIds.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset2(
                        ResourceIds.sushi_spacing_base
                    )
                )
            )
        }
        // Called last, after every observer is attached. It runs again on each new view, including
        // after the view is recreated.
        viewModelImpl.onRetry()
    }
}
