/*
 * Shows a membership refund page as a recycler list whose data comes from a RefundPageViewModel,
 * and reacts to taps on the list's snippets. onViewCreated sets up the list, chooses a data source
 * from the init model, starts the refund request, configures the overlay and attaches observer
 * objects (each given the fragment itself) to the view model's title, items and actions LiveData.
 * Every snippet, button and bottom-sheet callback ends in handleAction, which picks its behaviour
 * from the action type and the class of the action's data. The companion extension functions
 * switch the view between loader, list and no-content states; they rely on overlay, which is only
 * set in onViewCreated.
 */
package com.application.zomato.red.screens.cancelmembership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionHandler
import app.cart.rvitems.ActionButtonRvItem
import app.network.util.NetworkUtils
import app.resources5.ViewIds
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import app.ui.color.EmptyStateImages
import app.ui.snippets.ImageTextType16Delegate
import app.ui.snippets.SavingsType1Renderer
import app.ui.snippets.ZTextViewRenderer
import cart.rv.models.ActionButtonViewModel
import cancelmembership.refund.GoldRefundButtonsObserver
import cancelmembership.refund.GoldRefundSubmitClickListener
import cancelmembership.refund.RefundPageViewModel
import cancelmembership.refund.RefundResponseMapper
import cancelmembership.refund.ResourceListObserver
import cancelmembership.refund.ResourceStatusObserver
import cancelmembership.refund.TitleObserver
import cancelmembership.refund.data.RefundAmountData
import cancelmembership.refund.data.RefundFeedbackRequest
import cancelmembership.refund.repository.RefundMembershipByIdFetcher
import cancelmembership.refund.repository.RefundMembershipFetcher
import cancelmembership.refund.repository.RefundMembershipSource
import cancelmembership.refund.repository.RefundRepositoryImpl
import gold.refund.snippets.GoldRefundInfoSnippetDelegate
import gold.refund.snippets.MembershipRefundHeaderDelegate
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.data.GoldRefundInfoNextPageActionData
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipInitModel
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetView
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingsSnippetType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldRefundMembershipFragment :
    Fragment(),
    ZImageTextSnippetType16.InteractionListener,
    GoldRefundInfoSnippetView.Interaction,
    ActionButtonViewModel.ActionButtonListener,
    BottomSheetGoldRefundInfo.ActionItemListener,
    ZSavingsSnippetType1.SavingsInteraction {
    /**
     * The renderers built with this get the fragment as their listener, matching the interaction
     * interfaces it implements.
     */
    private val adapter =
        UniversalAdapter(
            listOf(
                ZTextViewRenderer(),
                ImageTextType16Delegate(this),
                ActionButtonRvItem(this),
                GoldRefundInfoSnippetDelegate(this),
                MembershipRefundHeaderDelegate(),
                SavingsType1Renderer(this)
            )
        )

    /**
     * Only set in onViewCreated; every use goes through a safe call, so calls made before that do
     * nothing.
     */
    var viewModel: RefundPageViewModel? = null

    /**
     * Assigned in onViewCreated; showLoader, hideLoaderAndShowList and showNoContent throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var overlay: CyraVio<CyraVioData>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_cancel_membership, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(ViewIds.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.rv).adapter = adapter
        // The decoration provider reads adapter.items by position, so its spacing always follows
        // the list the adapter is showing.
        requireView().findViewById<RecyclerView>(ViewIds.rv).addItemDecoration(
            SpacingItemDecoration(
                MembershipRefundDecorationProvider(
                    adapter
                )
            )
        )

        // Saved state wins over the arguments; if neither holds a RefundMembershipInitModel,
        // initModel is null.
        val initModel =
            (savedInstanceState?.getSerializable("init_model") ?: arguments?.getSerializable("init_model"))
                as? RefundMembershipInitModel

        // Page type ordinal 1 loads the membership given in the init model
        val pageType = initModel?.type
        // Any other type, including a null model or type, falls to RefundMembershipFetcher.
        val source: RefundMembershipSource =
            if (pageType == null || pageType.ordinal != 1) {
                RefundMembershipFetcher()
            } else {
                RefundMembershipByIdFetcher(initModel)
            }

        // With this fragment as owner, the same view model comes back after a configuration
        // change, so the factory's source only matters on first creation.
        viewModel =
            ViewModelProvider(
                this,
                RefundPageViewModel.RefundPageViewModelFactory(source, RefundRepositoryImpl())
            )[RefundPageViewModel::class.java]
        // Runs on every onViewCreated, so the refund request is made again each time the view is
        // recreated.
        viewModel?.pageRepository?.requestRefund()

        overlay = view.findViewById(R.id.overlay)

        val overlayData =
            CyraVioData().apply {
                overlayType = 2
                sizeType = 1
                progressBarType = 1
                ncvRefreshClickListener = GoldRefundSubmitClickListener(this@GoldRefundMembershipFragment)
            }

        // showNoContent later edits overlay.data and passes it back to setItem.
        overlay.setItem(overlayData)

        // Bound to viewLifecycleOwner so observers stop with the view and a recreated view gets a
        // fresh set instead of duplicates.
        viewModel?.title?.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel?.items?.observe(viewLifecycleOwner, ResourceListObserver(this))

        viewModel?.actions?.observe(viewLifecycleOwner, GoldRefundButtonsObserver(this))
    }

    override fun onImageTextType16Click(type: ImageTextSnippetDataType16) {
        // Snippets without a click action do nothing.
        type?.clickAction?.let {
            handleAction(it)
        }
    }

    /**
     * Host activities implement this to receive page titles; GoldRefundSuccessActivity does.
     */
    interface FragmentTitleListener {
        fun onTitleChanged(title: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is looked up as a title listener but not kept
        val titleListener = context as? FragmentTitleListener
    }

    /**
     * Nothing happens without an attached activity. "dismiss_page" finishes the host without
     * reading actionData; for any other type a null actionData also does nothing, so such actions
     * never reach ActionHandler.
     */
    private fun handleAction(
        actionItemData: ActionItemData
    ) {
        activity?.let { fragmentActivity ->
            if (actionItemData.actionType == "dismiss_page") {
                fragmentActivity.finish()
            } else {
                actionItemData.actionData?.let { data ->
                    if (data is RefundAmountData) {
                        // A null refundAmount requests 0f. Each tap builds and observes a new
                        // mapped LiveData, and ResourceStatusObserver is handed that same LiveData
                        // along with the fragment.
                        viewModel?.let { viewModel ->
                            val liveData =
                                Transformations.map(
                                    viewModel.actionRepository.fetchRefundAmount(data.refundAmount?.toFloat() ?: 0f) as LiveData<Any?>,
                                    RefundResponseMapper
                                )
                            liveData.observe(viewLifecycleOwner, ResourceStatusObserver(this, liveData))
                        }
                    } else if (data is GoldRefundInfoNextPageActionData) {
                        // Shown on the child fragment manager, so the sheet belongs to this
                        // fragment; the fragment implements its ActionItemListener, whose
                        // onActionItemSelected leads back into handleAction.
                        BottomSheetGoldRefundInfo()
                            .apply {
                                arguments =
                                    Bundle().apply {
                                        putSerializable("model_data", data)
                                    }
                            }
                            .show(childFragmentManager, "BottomSheetGoldRefundInfo")
                    } else if (data is RefundFeedbackRequest) {
                        // Feedback is sent only when a reasonId exists; the feedback page opens
                        // only if nextPageData is present, and the current activity finishes in
                        // every case, after any startActivity.
                        data.reasonId?.let { viewModel?.actionRepository?.submitFeedback(it, data.refundId) }

                        viewModel?.nextPageData?.let { nextPageData ->
                            Intent(fragmentActivity, RefundGoldFeedbackActivity::class.java).apply {
                                putExtra("init_model", nextPageData)
                                fragmentActivity.startActivity(this)
                            }
                        }
                        fragmentActivity.finish()
                    } else {
                        // Any other data type goes to the shared ActionHandler with the whole
                        // action item.
                        ActionHandler.handleAction(fragmentActivity, actionItemData)
                    }
                }
            }
        }
    }

    /**
     * This and the next three callbacks drop null data and forward to handleAction.
     */
    override fun onActionButtonClicked(
        buttonId: String?,
        trackingData: String,
        extra: String?,
        data: ActionItemData?
    ) {
        data?.let { handleAction(it) }
    }

    override fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, type: ZSavingSnippetDataType1?) {
        data?.let { handleAction(it) }
    }

    override fun onActionClick(actionItemData: ActionItemData?) {
        actionItemData?.let { handleAction(it) }
    }

    override fun onActionItemSelected(actionData: ActionItemData) {
        handleAction(actionData)
    }

    companion object {
        /**
         * Uses the same "init_model" key that onViewCreated reads; a null model is stored as is
         * and leads to RefundMembershipFetcher.
         */
        fun newInstance(initModel: RefundMembershipInitModel?) =
            GoldRefundMembershipFragment().apply {
                arguments = Bundle().apply { putSerializable("init_model", initModel) }
            }

        fun GoldRefundMembershipFragment.showLoader() {
            // requireView throws if the fragment's view is gone, as in the other helpers below.
            requireView().findViewById<FrameLayout>(ViewIds.loader_container).visibility =
                View.VISIBLE

            overlay.setOverlayType(2)
        }

        fun GoldRefundMembershipFragment.hideLoaderAndShowList(items: List<UniversalRvData>) {
            requireView().findViewById<FrameLayout>(ViewIds.loader_container).visibility = View.GONE

            overlay.setOverlayType(0)

            // Replacing the items also changes what the spacing provider sees by position.
            adapter.setItems(items)
        }

        fun GoldRefundMembershipFragment.showNoContent(message: String?) {
            requireView().findViewById<FrameLayout>(ViewIds.loader_container).visibility =
                View.VISIBLE

            // If overlay.data is null the block is skipped and setItem still runs. The style is
            // picked in order: no network gives 0, then a null or empty message gives 1, otherwise
            // -1 with the empty-state image and the message as subtitle.
            overlay.data?.run {
                overlayType = 1
                val configData =
                    TextConfig().apply {
                        if (!NetworkUtils.isNetworkAvailable()) {
                            styleValue = 0
                        } else if (TextUtils.isEmpty(message)) {
                            styleValue = 1
                        } else {
                            styleValue = -1
                            titleStyle = EmptyStateImages.emptyCartImage
                            subtitle = message ?: ResourceUtils.getString(R.string.nothing_here_yet)
                        }
                    }
                noContentViewData = configData
            }

            overlay.setItem(overlay.data)
        }

        /**
         * Gives code outside the class a way to reach the private handleAction.
         */
        fun GoldRefundMembershipFragment.handleActionItem(data: ActionItemData) {
            handleAction(data)
        }
    }
}
