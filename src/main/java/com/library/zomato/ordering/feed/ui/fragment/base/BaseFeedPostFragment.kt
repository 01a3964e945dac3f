/*
 * Serves as the shared base for feed fragments backed by a PeopleFeedViewModel, turning view-model
 * events into screen actions. observeData subscribes to five LiveData streams and routes each one:
 * photo lists open a gallery, type data opens FeedPeopleActivity, action-sheet data shows an
 * ActionsBottomSheet, new items are spliced into the adapter, and error text becomes a toast.
 * Choices from the bottom sheet arrive through onActionSelected. That method handles review edit
 * and delete itself and hands every other action type to the shared action handler.
 */
package com.library.zomato.ordering.feed.ui.fragment.base

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.library.zomato.ordering.feed.ui.activity.FeedPeopleActivity
import com.library.zomato.ordering.feed.ui.fragment.FeedPeopleFragment
import com.library.zomato.ordering.views.ActionsBottomSheet
import com.zomato.ui.android.dialogs.ZCustomAlertDialog
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import kotlinx.android.synthetic.main.fragment_feed.*
import app.kit.android.views.ext.core.scrollToItem
import app.galvotro.action.GalvotroActionHolder as ActionHandlerHolder
import app.feed.review.FeedPostRefs
import app.feed.people.viewmodel.PeopleFeedViewModel
import app.feed.tracking.DialogDismissListener
import modules.ui.android.commons.R
import app.resources3.ResourceUtils

/**
 * Base Feed Fragment
 */
abstract class BaseFeedPostFragment<FeedPostVM : PeopleFeedViewModel> : BaseFeedFragment<FeedPostVM>(),
    ActionsBottomSheet.ActionSheetListener {

    override fun onActionSelected(data: ActionItemData?, extra: Any?) {
        // A null selection ends the call early, so none of the branches below runs.
        val item = data ?: return
        when (item.actionType) {
            "edit_review" -> {
                // The extra must be a FeedPostRefs; any other type or null makes the cast yield
                // null, and the edit branch does nothing.
                val postRefs = extra as? FeedPostRefs
                postRefs?.let {
                    val review = Review()
                    review.experience = it.experienceId
                    // A missing or non-numeric reviewId is stored as "0" (for example, "abc" gives
                    // "0" while "42" stays "42"); resId below falls back to 0 in the same way.
                    review.reviewId = (it.reviewId?.toIntOrNull() ?: 0).toString()

                    activity?.let { activity ->
                        ActionHandlerHolder.handler?.openReview(
                            activity,
                            it.resId?.toIntOrNull() ?: 0,
                            review
                        )
                    }
                }
            }
            "delete_review" -> {
                val postRefs = extra as? FeedPostRefs
                postRefs?.let {
                    // Deletion is offered only when reviewId parses as an Int; a null or
                    // non-numeric id skips the dialog entirely.
                    it.reviewId?.toIntOrNull()?.let { reviewId ->
                        activity?.let { activity ->
                            ZCustomAlertDialog.Builder(activity).apply {
                                arguments.putString(ZCustomAlertDialog.MESSAGE,
                                    ResourceUtils.getString(
                                        R.string.delete_review_dialog_message
                                    )
                                )
                                arguments.putString(ZCustomAlertDialog.POSITIVE,
                                    ResourceUtils.getString(
                                        R.string.delete_text
                                    )
                                )
                                arguments.putString(ZCustomAlertDialog.NEGATIVE,
                                    ResourceUtils.getString(
                                        R.string.discard
                                    )
                                )
                                // The parsed id goes to DialogDismissListener, and show() is
                                // called last, after the message, button texts and listener are
                                // all in place.
                                listener = DialogDismissListener(reviewId)
                                show()
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other action type is passed unchanged to the shared handler; with no
                // activity or no registered handler, the action is dropped.
                activity?.let {
                    ActionHandlerHolder.handler?.handleAction(it, item)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Every observer is tied to viewLifecycleOwner, so it stops receiving updates once this
        // fragment's view is destroyed.
        viewModel.photoDetailsWithIndexLive.observe(viewLifecycleOwner, Observer {
            launchPairIntent(it)
        })

        viewModel.typeDataEventsLive.observe(viewLifecycleOwner, Observer {
            launchFeedPeopleActivity(it)
        })

        viewModel.nextPageActionSheetLive.observe(viewLifecycleOwner, Observer {
            val bottomSheet = ActionsBottomSheet.newInstance(it)
            // The sheet is shown through childFragmentManager, which scopes it to this fragment,
            // and it uses a fixed tag.
            bottomSheet.show(childFragmentManager, "ActionsBottomSheet")
        })

        viewModel.updatedItemsView.observe(viewLifecycleOwner, Observer {
            insertFeedItem(it)
        })

        viewModel.errorMessagesView.observe(viewLifecycleOwner, Observer {
            // The toast is shown only while the fragment is added and its activity is neither
            // finishing nor destroyed; otherwise the message is dropped.
            if (isAdded) {
                activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Adds one new row in three steps: scroll to the bottom if the last row is off screen, drop a
     * trailing overlay row, then insert after the last FeedSnippetType11Data.
     */
    private fun insertFeedItem(data: UniversalRvData) {
        // This index is taken before any overlay is removed, so the scroll targets the current
        // last row, which may be the overlay itself.
        val lastItemIndex = adapter.itemCount - 1
        val gridLayoutManager = feedRv.layoutManager as? GridLayoutManager
        // The scroll happens only with a GridLayoutManager; any other layout manager skips it.
        gridLayoutManager?.takeIf { it.findLastVisibleItemPosition() < lastItemIndex }?.let {
            feedRv.scrollToItem(lastItemIndex)
        }
        // Removing a trailing UniversalOverlayData first means the backward search starts from a
        // real feed row.
        if (adapter.getItem(adapter.itemCount - 1) is UniversalOverlayData) {
            adapter.removeAt(adapter.itemCount - 1)
        }
        // Insert right after the last FeedSnippetType11Data, or at the end when there is none
        var insertIndex = adapter.items.lastIndex
        // The search walks back from the last index. Example: for [A, T11, B, C] it checks C, then
        // B, then finds T11 at index 1, so the new item lands at index 2. A null item met anywhere
        // resets insertIndex to lastIndex, so the item is appended.
        while (true) {
            if (adapter.getItem(insertIndex) == null) {
                insertIndex = adapter.items.lastIndex
                break
            }
            if (adapter.getItem(insertIndex) is FeedSnippetType11Data) {
                break
            }
            insertIndex--
        }
        adapter.insertAt(data, insertIndex + 1)
    }

    /**
     * The pair carries the photo list and the starting index; a null list is sent as empty.
     */
    private fun launchPairIntent(pair: Pair<List<ZPhotoDetails>?, Int>) {
        // Returns early when detached, because requireContext below throws without a context.
        if (context == null || !isAdded) return
        ActionHandlerHolder.handler?.createPhotoGalleryIntent(
            requireContext(),
            pair.first.orEmpty(),
            pair.second
        )?.let {
            // No activity starts when the handler is missing or returns no intent.
            startActivity(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun launchFeedPeopleActivity(data: FeedPeopleFragment.TypeData) {
        // This guard runs before requireActivity, which throws IllegalStateException when the
        // fragment has no activity.
        if (activity == null || !isAdded) return
        val intent = FeedPeopleActivity.createIntent(requireActivity(), data)
        startActivity(intent)
    }
}
