/*
 * Turns the write-review fragment's callbacks into work on the host activity, its views and its
 * dialogs. Section binding and the shimmer are passed on only when the activity is a
 * WriteReviewActivity. Photo picking and photo preview start activities for result with the same
 * request code. showUnsavedPrompt builds an alert whose buttons are handled by the nested
 * PopupDialogActions, which reaches the fragment back through this object. Unrated orders
 * configure the fragment's recycler and adapter, and tag suggestions resize a container and scroll
 * the page down.
 */
package app.review.post

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.zalvorix.ZalvoRixActions
import app.binding.reviews.AppDimens
import app.binding.reviews.AppLayoutIds
import app.binding.reviews.AppResourceIds
import app.ui.util.CommonUtils
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import com.zomato.library.garsario.model.AlertData
import com.zomato.library.garsario.photos.photos.model.Photo
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.writeReviewV2.WriteReviewSpacingConfiguration
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.math.min

class WriteReviewFragmentCallbacks(val fragment: WriteReviewFragment): WriteReviewFragment.ReviewCallbacks {

    /**
     * Submission closes the host activity through finish, which does nothing when the fragment is
     * detached.
     */
    override fun onSubmitted() {
        finish()
    }

    /**
     * sectionTitle is not used; only the header and the items reach bindSections.
     */
    override fun setupPage(sectionHeader: String, sectionTitle: String?, items: List<ReviewSectionItem>?) {
        fragment.activity?.let { activity ->
            (activity as? WriteReviewActivity)?.bindSections(sectionHeader, items)
        }
    }

    override fun showMessage(message: String?) {
        // A detached fragment makes this throw a NullPointerException instead of skipping the
        // toast.
        Toast.makeText(fragment.activity ?: throw NullPointerException(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * true closes the activity directly. false runs the fragment's back handling with the
     * activity's backButtonPopupType.
     */
    override fun onCloseClicked(finish: Boolean) {
        if (finish) {
            fragment.activity?.finish()
        } else {
            fragment.onBackClicked(WriteReviewActivity.backButtonPopupType)
        }
    }

    override fun showLoader(visible: Boolean) {
        fragment.activity?.let { activity ->
            (activity as? WriteReviewActivity)?.setShimmerVisible(visible)
        }
    }

    /**
     * Opens the media picker with the current selection and preview on. The result returns to the
     * activity under request code 6969, the same code openPhotoPreview uses.
     */
    override fun onPhotosChanged(selectedPhotos: ArrayList<Photo>?) {
        fragment.activity?.let { activity ->
            val intent = Intent(activity, SelectMediaActivity::class.java)
            intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
            intent.putExtra("selected_media_photo_list", selectedPhotos)
            val showPreview = true
            intent.putExtra("SHOW_PREVIEW", showPreview)
            activity.startActivityForResult(intent, 6969)
        }
    }

    /**
     * Nothing is shown unless the fragment has both an activity and a context. The draft-popup
     * load is logged before the dialog is built.
     */
    override fun showUnsavedPrompt() {
        fragment.activity?.let { activity ->
            fragment.context?.let { context ->
                fragment.viewModel?.trackDraftPopupLoaded()
                val view = LayoutInflater.from(context).inflate(AppLayoutIds.write_review_popup, null, false)
                val builder = AlertDialog.Builder(context)
                builder.setView(view)
                val dialog = builder.create()
                dialog.window?.let { window ->
                    CommonUtils.setWindowBackgroundColor(0, window)
                }
                // Button taps are routed to PopupDialogActions, which closes this dialog and, for
                // save and the negative button, the activity.
                val actions: ActionItemCallback = PopupDialogActions(context, dialog, activity, this)
                val viewHolder = PopupViewHolder(view, actions)
                // Not cancelable, so back presses and outside taps cannot close it; only one of
                // the three buttons does.
                dialog.setCancelable(false)
                val data = AlertData()
                data.title = TextData(context.getString(AppResourceIds.post_the_progress))
                data.message = TextData(context.getString(AppResourceIds.draft_save_confirmation_msg))
                val positiveAction = ButtonData()
                positiveAction.text = context.getString(AppResourceIds.save_draft)
                data.positiveAction = positiveAction
                val negativeAction = ButtonData()
                // The negative label follows the same session-identifier test that
                // PopupDialogActions.onNegativeAction uses to pick its branch.
                negativeAction.text = if (fragment.viewModel?.hasSessionIdentifier() == true) context.getString(AppResourceIds.discard) else context.getString(AppResourceIds.small_delete)
                data.negativeAction = negativeAction
                val neutralAction = ButtonData()
                neutralAction.text = context.getString(AppResourceIds.cancel)
                data.neutralAction = neutralAction
                data.icon = null
                data.image = null
                data.isBlocking = null
                viewHolder.bindAlert(data)
                dialog.show()
                // The window attributes are copied after show(), the width is set to 80% of the
                // screen width, and the attributes are written back. For example, a 1080 px screen
                // gives 864 px.
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window?.attributes)
                layoutParams.width = (ViewUtils.getScreenWidth() * 0.8).toInt()
                dialog.window?.attributes = layoutParams
            }
        }
    }

    /**
     * Every call saves a draft; showAero only decides whether the saved notice appears.
     */
    override fun setHasChanges(showAero : Boolean) {
        WriteReviewFragment.saveDraft(fragment)
        if (showAero) {
            ZalvoRixActions.showDraftSaved()
        }
    }

    override fun setUnratedOrders(items: List<UniversalRvData>?) {
        // Switches from the loading state to the list before the recycler is configured.
        fragment.binding?.loadingContainer?.visibility  = View.GONE
        fragment.binding?.recyclerView?.visibility = View.VISIBLE
        // init recyclerview
        fragment.binding?.recyclerView?.let { recycler ->
            val context = recycler.context
            // A horizontal grid whose span provider hands the layout manager the adapter's item at
            // each position, or null when there is no adapter.
            val grid = SpanLayoutConfigGridLayoutManager(context, 0, RecyclerView.HORIZONTAL,
                object : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
                    override fun getSpanItem(pos: Int): Any? {
                        return fragment.adapter?.getItem(pos)
                    }
                }
            )
            recycler.layoutManager = grid
            // Each call adds another item decoration; calling setUnratedOrders twice would apply the
            // spacing twice.
            recycler.setHasFixedSize(true)
            recycler.adapter = fragment.adapter
            val spacing = ResourceUtils.getDimensionPixelSize2(AppDimens.sushi_spacing_page_side)
            // With no adapter, this throws a NullPointerException after the recycler's adapter has
            // already been set to null.
            val itemDecoration = SpacingItemDecoration(WriteReviewSpacingConfiguration(spacing, fragment.adapter ?: throw NullPointerException()))
            recycler.addItemDecoration(itemDecoration)
        }

        // Items are set after the recycler is configured; with no binding they are still set on
        // the adapter. No list clears it.
        fragment.adapter?.setItems(items ?: emptyList())
    }

    /**
     * A count of 0 hides the container and zeroes the content padding. Otherwise the height is
     * cellHeight times count, capped at maxRows rows. For example, if maxRows were 3, a count of 5
     * gives 3 * cellHeight and a count of 2 gives 2 * cellHeight.
     */
    override fun updateTagSuggestionCount(count: Int) {
        val container = fragment.binding?.tagContainer
        val scrollView = fragment.binding?.scrollView
        if (count == 0) {
            container?.visibility = View.GONE
            fragment.binding?.contentLayout?.setPadding(0,0,0,0)
        } else {
            container?.layoutParams?.height = min(WriteReviewFragment.cellHeight * WriteReviewFragment.maxRows, WriteReviewFragment.cellHeight * count)
            container?.visibility = View.VISIBLE

            // scroll to bottom
            scrollView?.post(ScrollToBottomRunnable(scrollView))
        }
    }

    /**
     * Scrolls the given view to its bottom edge; a null view makes it a no-op.
     */
    class ScrollToBottomRunnable(private val scrollView: ScrollView?) : Runnable {
        override fun run() {
            scrollView?.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Button handlers for the unsaved prompt. Cancel only dismisses; save and the negative button
     * both finish the activity.
     */
    class PopupDialogActions(
        val context: Context,
        val dialog: AlertDialog,
        val activity: FragmentActivity,
        val callbacks: WriteReviewFragmentCallbacks
    ) : ActionItemCallback {
        /**
         * The draft is saved and the notice shown before the dialog is dismissed and the activity
         * finishes.
         */
        override fun onPositiveAction(data: ActionItemData?) {
            callbacks.fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.save_draft))
            WriteReviewFragment.saveDraft(callbacks.fragment)
            ZalvoRixActions.showDraftSaved()
            dialog.dismiss()
            activity.finish()
        }

        override fun onNeutralAction(data: ActionItemData?) {
            callbacks.fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.cancel))
            dialog.dismiss()
        }

        override fun onNegativeAction(data: ActionItemData?) {
            // Both branches dismiss and finish. They differ only in the logged label and in the
            // extra page-view event when there is no session identifier.
            if (callbacks.fragment.viewModel?.hasSessionIdentifier() == true) {
                callbacks.fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.discard))
                dialog.dismiss()
                activity.finish()
            } else {
                callbacks.fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.small_delete))
                callbacks.fragment.viewModel?.trackReviewPageView()
                dialog.dismiss()
                activity.finish()
            }
        }

    }

    /**
     * Opens the media preview scrolled to index, using the same request code 6969 as the picker.
     */
    override fun openPhotoPreview(photos: ArrayList<Photo>?, index: Int) {
        fragment.activity?.let { activity ->
            val intent = Intent(activity, MediaPreviewActivity::class.java)
            intent.putExtra("source", SelectMediaSource.WRITE_REVIEW_PHOTO_ROW)
            intent.putExtra("selected_media_photo_list", photos)
            intent.putExtra("scroll_index", index)
            activity.startActivityForResult(intent, 6969)
        }
    }

    // Back is let through once the review is saved or unchanged: the page closes.
    override fun setBackEnabled(enabled: Boolean) {
        if (enabled) finish()
    }

    // The view model keeps the text length and the post state itself; the page has nothing to redraw.
    override fun onReviewTextChanged() {
    }

    /**
     * Shared exit for onSubmitted and setBackEnabled; nothing happens when the fragment is
     * detached.
     */
    fun finish() {
        fragment.activity?.finish()
    }

}
