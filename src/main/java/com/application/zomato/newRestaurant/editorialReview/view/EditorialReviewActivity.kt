package com.application.zomato.newRestaurant.editorialReview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.utils.ActivityUtils
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.analytics.event.EventRecord
import app.booking.launcher.BookingNavigator
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import restaurant.editorial.adapter.EditorialAdapter
import app.restaurant.editorialreview.presenter.EditorialReviewPresenter
import app.ui.binding3.EditorialReviewBinding
import app.ui.dialog.PermissionDialog
import com.application.zomato.R
import com.application.zomato.gallery.ZGallery
import com.application.zomato.newRestaurant.editorialReview.model.EditorialButtonData
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewVideo
import com.application.zomato.newRestaurant.editorialReview.model.data.MerchantSection
import com.application.zomato.newRestaurant.editorialReview.viewModel.EditorialReviewViewModel
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import com.library.zomato.ordering.webview.WebViewActivity
import com.zomato.android.book.data.BookingItemModelData
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.StickyContainerInfoProvider
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoFrameCache
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class EditorialReviewActivity : ViewModelActivity<ViewDataBinding, ViewModel>(), EditorialReviewViewModel.VmInteraction {

    companion object IntentFactory {

        fun createIntent(activity: Activity?, editorialReview: EditorialReview?, resId: Int, fromRestaurantPage: Boolean): Intent {
            val intent = Intent(activity, EditorialReviewActivity::class.java)
            intent.putExtra("res_id", resId)
            intent.putExtra("editorial_review", editorialReview)
            intent.putExtra("FROM_RESTAURANT_PAGE", fromRestaurantPage)
            return intent
        }
    }

    private var presenter: EditorialReviewPresenter? = null

    private val statusBarHeight: Int = ViewUtils.getStatusBarHeight()

    override fun getStatusBarHeight(): Int {
        return statusBarHeight
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun initViews() {
        (binding as EditorialReviewBinding).setViewModel(viewModel as EditorialReviewViewModel)
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailableIn(this)
    }

    override fun createViewModel(savedInstanceState: Bundle?): ViewModel {
        val presenter = EditorialReviewPresenter(intent?.extras)
        this.presenter = presenter
        return EditorialReviewViewModel(presenter, this)
    }

    override fun openRestaurantPage(resId: Int) {
        val bundle = Bundle()
        bundle.putInt("res_id", resId)
        bundle.putString("trigger_page", "red_search_page")
        val intent = Intent(this, TabbedRestaurantActivity::class.java)
        intent.putExtras(bundle)
        // The request code 34278 is matched in onActivityResult, which refreshes the view model's
        // refresh time when the restaurant page returns.
        startActivityForResult(intent, 34278)
    }

    override fun openDeeplink(deeplink: String) {
        ActivityUtils.openDeeplink(this, deeplink, null)
    }

    override fun showRestaurant(resData: RestaurantCompact) {
        BookingNavigator.launchBookingFlow(this, BookingItemModelData().init(resData),
                "editorialReview")
    }

    override fun openUrl(url: String) {
        startActivity(WebViewActivity.buildIntent(this, url))
    }

    override fun showPopup(message: String, action: String) {
        ViewUtils.showSnackbar(this, (binding as EditorialReviewBinding).toolbar, 0L, message, action, false, false, false, true, null)
    }

    override fun trackRestaurantView(resData: RestaurantCompact) {
        val floatingBookEvent = AnalyticsEvent.newBuilder()
        floatingBookEvent.eventName = "floatingbookbuttonpress"
        floatingBookEvent.variable1 = StringBuilder().append(resData.id).toString()
        floatingBookEvent.send()
    }

    override fun openOrderRestaurant(resData: RestaurantCompact) {
        val floatingOrderEvent = AnalyticsEvent.newBuilder()
        floatingOrderEvent.eventName = "floatingorderbuttonpress"
        floatingOrderEvent.variable1 = StringBuilder().append(resData.id).toString()
        floatingOrderEvent.send()
    }

    override fun setParallaxRatio(alpha: Float) {
        (binding as EditorialReviewBinding).header.alpha = alpha
    }

    override fun setScrollOffset(y: Int) {
        (binding as EditorialReviewBinding).headerImage.translationY = (-y).toFloat()
    }

    override fun onHeaderOffsetChanged(y: Int) {
        (binding as EditorialReviewBinding).header.translationY = (-y).toFloat()
    }

    override fun openPhotoGallery(resId: Int, position: Int, mediaDetails: ArrayList<ZPhotoDetails>, source: String) {
        val analyticsEvent = AnalyticsEvent.newBuilder()
        analyticsEvent.eventName = "EditorialReviewPhotoClick"
        analyticsEvent.variable1 = presenter?.resId.toString()
        analyticsEvent.variable2 = source
        analyticsEvent.variable3 = position.toString()
        JumboFacade.postEvent(analyticsEvent.build(), "")

        val intent = Intent(this, ZGallery::class.java)
        intent.putExtra("source", "restaurant_page")
        intent.putExtra("restaurant_id", resId)
        intent.putExtra("photos", mediaDetails)
        intent.putExtra("position", position)
        // When no photo list is given, the total photo count is sent as 0.
        intent.putExtra("total_photo_count", mediaDetails?.size ?: 0)
        startActivity(intent)
    }

    override fun onFullScreenClicked(baseVideoData: BaseVideoData, data: PlaybackInfo?) {
        val resId = presenter?.resId ?: 0
        // Request code 101 returns the final playback position, which onActivityResult uses to
        // resume the inline player.
        startActivityForResult(FullScreenVideoPlayer0Activity.IntentLauncher.createIntent(this,
            baseVideoData, data, 2, resId), 101)
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "EditorialReviewVideoFullscreen"
        builder.variable1 = presenter?.resId.toString()
        builder.variable2 = baseVideoData?.url
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun getToolbarHeight(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.actionbar_primary_height)
    }

    override fun onBackPressed() {
        val backEvent = AnalyticsEvent.newBuilder()
        backEvent.eventName = "EditorialReviewBackButtonPress"
        backEvent.variable1 = presenter?.resId.toString()
        JumboFacade.postEvent(backEvent.build(), "")
        super.onBackPressed()
    }

    /**
     * Android calls onCreate before any other lifecycle method here, but the superclass builds the
     * view model, and so the presenter, during super.onCreate. The presenter is therefore only set
     * once that call returns, which is why presenter reads in this class come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewUtils.setTranslucentStatusBar(window)
        ViewUtils.setStatusBarColor(this, R.color.color_transparent)
        (binding as EditorialReviewBinding).dummyStatusBar.layoutParams.height = statusBarHeight
        val toolbar = (binding as EditorialReviewBinding).toolbar
        setupToolbarTitleOnly(toolbar, "", true, 0)
        getZToolBar()?.let {
            it.setCustomBackgroundColor(ResourceUtils.getColorById(R.color.color_transparent))
            it.setLeftIconAlpha(1.0f)
            it.setSecondActionAlpha(1.0f)
            it.setFirstActionAlpha(1.0f)
            it.setBackgroundAlpha(0.0f)
            it.setBackgroundColor(ResourceUtils.getColorById(R.color.color_transparent))
            it.setToolbarTextColor(ResourceUtils.getColorById(R.color.color_white))
            it.setToolbarIconsColor(ResourceUtils.getColorById(R.color.color_white))
            // The toolbar starts fully transparent with white icons and text over the header
            // image. Alpha changes made later through setHeaderAlpha act on the header view, not
            // on this toolbar.
            it.isClickable = false
        }

        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "EditorialReviewPageLoad"
        // If the presenter is null, the safe call yields null and toString gives the text "null",
        // so the event is still sent. The same applies to the other analytics events in this
        // class.
        builder.variable1 = presenter?.resId.toString()
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val viewModel = viewModel as EditorialReviewViewModel

        when (requestCode) {
            // Returned from the restaurant page
            34278 -> viewModel.refreshTimeInMillis = System.currentTimeMillis()

            // Returned from the table booking flow
            3456 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val resId = viewModel.presenter.resId
                    val eventRecordBuilder = EventRecord.newBuilder()
                    eventRecordBuilder.name = "table_booked"
                    eventRecordBuilder.category = "sneak_peek_detail_page"
                    eventRecordBuilder.action = "tapped_book_table_confirm_button"
                    eventRecordBuilder.source = "restaurant"
                    eventRecordBuilder.pageUrl = resId.toString()
                    eventRecordBuilder.value = "button_tap"
                    eventRecordBuilder.send()

                    viewModel.refreshTimeInMillis = System.currentTimeMillis()
                }
            }
        }

        // This branch is separate from the when above. Request code 101 is the one used by
        // onFullScreenClicked, so here the full-screen player is handing back its final playback
        // state.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // Both extras must be present. If either is missing, the result is dropped and the
            // inline player keeps its own state.
            val url = if (data.hasExtra("url")
                && data.hasExtra("playbackInfo")) {
                data
            } else {
                null
            }

            if (url != null) {
                val video = url.getStringExtra("url")
                val playbackInfo = url.getParcelableExtra<Parcelable>("playbackInfo") as? PlaybackInfo
                val container: Container? = (binding as EditorialReviewBinding?)?.videoContainer
                if (container != null && video != null && playbackInfo != null) {
                    // Resume the inline player at the position the full screen player stopped
                    val index = (viewModel.adapter as EditorialAdapter).items.indexOfFirst {
                        (it as? EditorialReviewVideo)?.videoData?.url == video
                    }
                    // The info is written both through savePlaybackInfo and straight into the
                    // playbackInfos map. This way the value can be read back by either path.
                    container.savePlaybackInfo(index, playbackInfo)
                    container.playbackInfos?.put(index, playbackInfo)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // VideoFrameCache is a shared singleton, so leaving this screen clears every cached frame
        // bitmap, including ones stored by other screens.
        VideoFrameCache.getInstance().bitmapMap.clear()
    }

    override fun getContainerPosition(): StickyContainerInfoProvider.ContainerPosition = StickyContainerInfoProvider.ContainerPosition.BOTTOM

    /**
     * Returns the on-screen Y of the button container, taken from the second element of the
     * getLocationOnScreen result. A view that has not been laid out reports 0.
     */
    override fun getStickyOffset(): Int {
        val offset = IntArray(2)
        (binding as EditorialReviewBinding).buttonContainer.getLocationOnScreen(offset)
        return offset[1]
    }

    override fun createBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView<EditorialReviewBinding>(this, R.layout.activity_editorial_review)
    }

    override fun animateCtaButtons() {
        //show button
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_bottom_fast)
        (binding as EditorialReviewBinding).buttonContainer.visibility = View.VISIBLE
        (binding as EditorialReviewBinding).buttonContainer.startAnimation(animation)
    }

    /**
     * The container is made visible before the slide-out animation starts so the animation can
     * play. This method never hides it; the listener runs when the animation ends and is left to
     * react.
     */
    override fun runAfterHide(listener: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_out_bottom_fast)
        animation.setAnimationListener(EditorialReviewAnimationListener(listener))
        (binding as EditorialReviewBinding).buttonContainer.visibility = View.VISIBLE
        (binding as EditorialReviewBinding).buttonContainer.startAnimation(animation)
    }

    override fun showError(subject: String?) {
        // If the activity is already finishing, the share chooser is not started.
        if (isFinishing) return

        val myintent = Intent("android.intent.action.SEND")
        myintent.type = "text/plain"
        myintent.putExtra("android.intent.extra.TEXT", subject)
        startActivity(Intent.createChooser(myintent, ResourceUtils.getString(R.string.toast_share_longpress)))
    }

    override fun showDialog(type: EditorialButtonData.EditorialButtonType, dialogData: MerchantSection.DialogData) {
        val builder: PermissionDialog.Builder = PermissionDialog.Builder(this)
        builder.header = dialogData.title
        builder.message = dialogData.description
        builder.positiveButtonText = dialogData.positiveButtonText
        builder.negativeButtonText = dialogData.negativeButtonText
        builder.dialogClickListener = object : PermissionDialog.DialogClickListener {
            override fun onPositive(zCustomDialog: PermissionDialog) {
                val viewModel = viewModel as EditorialReviewViewModel
                // Only REJECT and ACCEPT do something on the positive button. Any other type just
                // dismisses the dialog.
                if (type == EditorialButtonData.EditorialButtonType.REJECT) {
                    viewModel.onRejectClicked(type)
                } else if (type == EditorialButtonData.EditorialButtonType.ACCEPT) {
                    dismissDialog()
                }
                zCustomDialog.dismiss()
            }

            override fun onNegative(zCustomDialog: PermissionDialog) {
                zCustomDialog.dismiss()
            }
        }
        // The dialog cannot be dismissed by back or an outside tap, so the user has to press one
        // of its two buttons.
        builder.show().setCancelable(false)
    }

    override fun dismissDialog() {
        finish()
    }

    /**
     * Passes only the end-of-animation callback through to the given lambda. The start and repeat
     * callbacks are ignored.
     */
    class EditorialReviewAnimationListener(private val listener: () -> Unit) : Animation.AnimationListener {

        override fun onAnimationEnd(animation: Animation?) {
            listener.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {
            //no-op
        }

        override fun onAnimationRepeat(animation: Animation?) {
            //no-op
        }
    }
}
