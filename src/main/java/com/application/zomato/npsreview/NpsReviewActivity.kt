/*
 * Hosts a multi-page NPS survey. NpsReviewViewModel drives the screen through NpsReviewView
 * callbacks (page, loader, progress, toast, close), page fragments report back through
 * NpsReviewListener, and QuitDialog answers through QuitDialogListener. The view model owns the
 * state read here: surveyId, pageNumber, pageModel and the hasUnsavedChanges flag that
 * onAnswerChanged sets. onCreate must run before any callback because binding and viewModel are
 * lateinit. Back presses and the toolbar icon both close through handleCloseRequest.
 */
package com.application.zomato.npsreview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.zalvorix.ZalvoRixActions
import app.ui.binding3.IconProgressBinding
import app.nps.review.NpsReviewListener
import app.nps.review.NpsReviewPageItem
import app.nps.review.NpsReviewViewModel
import com.application.zomato.npsreview.tracking.NpsAnalyticsTracker
import com.application.zomato.R
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.application.zomato.npsreview.view.QuitDialog
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

class NpsReviewActivity : ZToolBarActivity(), NpsReviewViewModel.NpsReviewView, NpsReviewListener,
    QuitDialog.QuitDialogListener {

    companion object {}

    lateinit var binding: IconProgressBinding
    lateinit var viewModel: NpsReviewViewModel
    private val handler = Handler()
    /**
     * Shows the overlay only when it fires; hideLoader cancels it, so a load that finishes within
     * the 400 ms delay never shows the overlay.
     */
    private val showLoaderTask = Runnable {
        binding.overlay.visibility = View.VISIBLE
    }

    override fun setPageItems(pageItems: List<NpsReviewPageItem>, footerButtonEnabled: Boolean) {
        viewModel.setPageItems(pageItems, footerButtonEnabled)
    }

    override fun onNextTapped(answerMap: HashMap<String, ArrayList<ReviewTagItemData>>) {
        viewModel.onNextTapped(answerMap)
        NpsAnalyticsTracker.track("NpsNextButtonTap", viewModel.surveyId, viewModel.pageNumber.toString())
    }

    /**
     * Dismisses the dialog and logs the tap but leaves the activity open; a null dialog does
     * nothing.
     */
    override fun onConfirmQuit(quitDialog: QuitDialog?) {
        if (quitDialog != null) {
            quitDialog.dismiss()
            NpsAnalyticsTracker.track("NpsCntFdbkTapd", viewModel.surveyId, viewModel.pageNumber.toString())
        }
    }

    override fun showLoader() {
        handler.postDelayed(showLoaderTask, 400L)
    }

    override fun showPage(
        sections: List<ReviewSectionItem>,
        footerButton: ButtonData?,
        surveyId: String?,
        pageNumber: Int,
        footerButtonEnabled: Boolean
    ) {
        val bundle = Bundle()
        bundle.putSerializable("page_items", sections as Serializable)
        bundle.putSerializable("footer_button", footerButton)
        bundle.putBoolean("footer_button_enabled", footerButtonEnabled)
        bundle.putString("survey_id", surveyId)
        bundle.putInt("page_number", pageNumber)
        // Each page gets a new fragment that replaces the previous one in fragment_container with
        // a right-to-left slide; the page data reaches it only through these arguments.
        val fragment: Fragment = NpsReviewPageItemsFragment()
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        transaction.replace(R.id.fragment_container, fragment, null)
        transaction.commit()
    }

    override fun closeScreen() {
        finish()
    }

    override fun onAnswerChanged() {
        viewModel.hasUnsavedChanges = true
    }

    override fun showToast(messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoader() {
        handler.removeCallbacks(showLoaderTask)
        // Removing the pending task first stops a delayed show from re-displaying the overlay
        // after it has been hidden.
        binding.overlay.visibility = View.GONE
    }

    fun handleCloseRequest() {
        NpsAnalyticsTracker.track("NpsCrossTapped", viewModel.surveyId, viewModel.pageNumber.toString())
        // Ask before leaving only when answers are unsaved and the survey still has pages left
        val showQuitPopup = if (viewModel.hasUnsavedChanges) {
            val pageModel = viewModel.pageModel
            // Example: with unsaved changes, page 3 of 3 closes straight away, while page 2 of 3,
            // or no pageModel yet, shows the dialog.
            !(pageModel != null && pageModel.pageNumber >= pageModel.totalPages)
        } else {
            false
        }
        if (showQuitPopup) {
            val quitDialog: DialogFragment = QuitDialog()
            // Style 1 is DialogFragment.STYLE_NO_TITLE, and a theme of 0 keeps the default theme.
            quitDialog.setStyle(1, 0)
            quitDialog.show(supportFragmentManager, "QuitDialog")
            NpsAnalyticsTracker.track("NpsQuitalertShown", viewModel.surveyId, viewModel.pageNumber.toString())
        } else {
            // Passing null skips the quit tracking and the thanks message, so a direct close only
            // logs the page close and finishes.
            onCancelQuit(null)
        }
    }

    override fun onCancelQuit(quitDialog: QuitDialog?) {
        NpsAnalyticsTracker.track("NpsPageClosed", viewModel.surveyId, viewModel.pageNumber.toString())
        // A non-null dialog means this call came from the popup, so it is also dismissed and the
        // thanks message is shown before finish.
        if (quitDialog != null) {
            quitDialog.dismiss()
            NpsAnalyticsTracker.track("NpsQuitTapd", viewModel.surveyId, viewModel.pageNumber.toString())
            ZalvoRixActions.showFeedbackThanks("42378", R.drawable.ic_thumb_nps)
        }
        finish()
    }

    override fun onBackPressed() {
        handleCloseRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nps_review)
        val surveyId = intent.getStringExtra("survey_id")
        val pageExtra = intent.getStringExtra("page")
        // A missing page extra starts at page 0; a non-numeric one makes parseInt throw
        // NumberFormatException.
        val pageNumber = if (pageExtra != null) Integer.parseInt(pageExtra) else 0
        viewModel = NpsReviewViewModel(this, surveyId, pageNumber)
        binding.setData(viewModel)
        binding.icon.setOnClickListener { handleCloseRequest() }
    }

    override fun setPageProgress(percentComplete: Float, totalPages: Int) {
        // Both values are scaled by 100. For example, with 4 pages and percentComplete 2.5, max
        // becomes 400 and the bar animates from its current value to 250.
        binding.progress.max = totalPages * 100
        val animationTo = (percentComplete * 100).toInt()
        val currentProgress = binding.progress.progress
        val progressAnimator = ObjectAnimator.ofInt(binding.progress, "progress", currentProgress, animationTo)
        progressAnimator.duration = 500L
        progressAnimator.start()
        progressAnimator.addListener(object : Animator.AnimatorListener {
            // Pins the bar to the exact target once the 500 ms animation ends.
            override fun onAnimationEnd(animation: Animator) {
                binding.progress.progress = animationTo
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun onPageReady() {}
}
