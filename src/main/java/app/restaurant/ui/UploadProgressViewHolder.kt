/*
 * Shows the progress of a review photo upload. bindState maps three kinds of PhotoItemBase onto
 * the icon, title, action buttons and an animated progress bar. Only one ObjectAnimator drives the
 * bar at a time, and it is cancelled before a new one starts. A text item fills to 80, a basic
 * item drops to 0 and shows retry and cancel, and a link item completes to 100, then hands off to
 * a success callback.
 */
package app.restaurant.ui

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.models.PhotoItemBase
import app.resources3.ResourceUtils
import app.review.translation.ReviewTextHelper
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.UploadProgressData
import com.application.zomato.newRestaurant.viewholders.UploadSuccessCallback
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZSeparator
import com.zomato.ui.lib.atom.ZTextView

class UploadProgressViewHolder(
        itemView: View,
        val listener: UploadProgressListener?
) : RecyclerView.ViewHolder(itemView) {

    private val progressContainer: LinearLayout = itemView.findViewById(R.id.reviewPhotoUploadProgressLayout)
    private val progressBar: ZProgressBar = itemView.findViewById(R.id.reviewPhotoUploadProgressBar)

    val viewButton: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressView)
    val retryButton: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressRetry)
    val cancelButton: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressCancel)
    val titleText: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressTitle)
    val iconText: ZIconFontTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressIcon)
    val actionContainer: LinearLayout = itemView.findViewById(R.id.reviewPhotoUploadProgressActionContainer)

    val topSeparator: ZSeparator = itemView.findViewById(R.id.reviewPhotoUploadProgressTopSeparator)
    val bottomSeparator: ZSeparator = itemView.findViewById(R.id.reviewPhotoUploadProgressBottomSeparator)

    /**
     * This is the running progress animation, kept so a later call can cancel it; it is null
     * before the first animation.
     */
    private var animator: ObjectAnimator? = null

    var uploadData: UploadProgressData? = null
    /**
     * Set from the last bound state's payload before the type check, so it changes even for kinds
     * the when does not handle.
     */
    var state: Any? = null

    init {
        // Each listener is created once, here, with a reference to this holder, so rebinding never
        // replaces the listeners.
        viewButton.setOnClickListener(UploadRetryClickListener(this))
        retryButton.setOnClickListener(UploadCancelClickListener(this))
        cancelButton.setOnClickListener(UploadDismissClickListener(this))

        ReviewTextHelper.enableTouchFeedback(viewButton)
        ReviewTextHelper.enableTouchFeedback(retryButton)
        ReviewTextHelper.enableTouchFeedback(cancelButton)
    }

    private fun animateProgress(endValue: Int, duration: Long, onEnd: (() -> Unit)?) {
        animator?.cancel()
        // Creates an AnimatorListener and attaches it to the ValueAnimator
        // when the animation ends, onEnd is invoked
        animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, endValue).apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
            this.addListener(UploadAnimatorEndListener(duration, onEnd))
            start()
        }
    }

    fun bindState(state: PhotoItemBase) {
        this.state = state.payload
        when (state) {
            is PhotoItemBase.TextItem -> {
                actionContainer.visibility = View.GONE
                iconText.text = ResourceUtils.getString(R.string.icon_font_check_circle_fill)
                iconText.setTextColor(ResourceUtils.getColorById(R.color.sushi_grey_300))
                titleText.text = state.title ?: ResourceUtils.getString(R.string.uploading)
                // Cancelling and resetting to 0 makes a reused holder restart from empty. The bar
                // then reaches 80 over 5000 ms, which is 16 per second.
                animator?.cancel()
                progressBar.progress = 0
                animateProgress(80, 5000L, null)
            }

            is PhotoItemBase.BasicItem -> {
                animateProgress(0, 100, null)
                actionContainer.visibility = View.VISIBLE
                viewButton.visibility = View.GONE
                retryButton.visibility = View.VISIBLE
                cancelButton.visibility = View.VISIBLE
                titleText.text = state.title ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                iconText.text = ResourceUtils.getString(R.string.icon_font_exclamation_circle)
                iconText.setTextColor(ResourceUtils.getColorById(R.color.sushi_red_400))
            }

            is PhotoItemBase.LinkItem -> {
                // The views stay as the previous state set them; completion work goes to the
                // callback built from this holder and the state.
                animateProgress(100, 500, UploadSuccessCallback(this, state))
            }
            else -> return
        }
    }

    /**
     * The contract for the three upload actions; each receives an id and untyped data.
     */
    interface UploadProgressListener {
        fun onViewClicked(id: String?, data: Any?)
        fun onRetryClicked(id: String?, data: Any?)
        fun onCancelClicked(id: String?, data: Any?)
    }

    companion object

}
