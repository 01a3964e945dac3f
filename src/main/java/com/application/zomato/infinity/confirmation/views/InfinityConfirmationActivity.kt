/*
 * Shows the confirmation screen for one booking. onCreate binds the layout to a view model that is
 * built from a repository, reads the success flag and the order id from the intent, subscribes to
 * interaction, payment-success and order LiveData, and requests the order. The companion's static
 * helpers take the activity as a parameter, so handler classes outside it can reach its private
 * view model, binding and fields. Those helpers apply a loaded response, route item taps and
 * switch the header theme. Payment actions, cancellations and ratings run through repository
 * LiveData that is observed at most once at a time.
 */
package com.application.zomato.infinity.confirmation.views

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.R
import app.ui.binding3.MealBookingBinding as ActivityInfinityConfirmationBinding
import app.infinity.confirmation.models.ImageHeader
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel
import app.infinity.confirmation.models.InfinityConfirmationResponse
import com.application.zomato.infinity.confirmation.repositories.CancelBookingCallback
import app.infinity.confirmation.callbacks.ConfirmationStatusCallback
import com.application.zomato.infinity.confirmation.repositories.InfinityConfirmationRepository
import com.application.zomato.infinity.confirmation.repositories.PaymentActionCallback
import com.application.zomato.infinity.confirmation.viewmodels.CancelReasonsViewModel
import app.infinity.confirmation.listeners.InfinityConfirmationViewModel
import com.application.zomato.infinity.confirmation.viewmodels.InfinityFooterVM
import com.application.zomato.infinity.confirmation.viewmodels.PaymentInfoViewModel
import com.application.zomato.infinity.confirmation.viewmodels.RestaurantContactVM
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityGoldPurchaseVM
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.application.zomato.infinity.rating.views.InfinityRatingActivity
import infinity.booking.network.AnalyticsEvents
import com.zomato.commons.network.Resource
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.DeeplinkActionData
import app.resources3.ResourceUtils
import app.callback3.AnalyticsJsonHelper
import app.permissions.PermissionHelper
import app.utils.ActivityUtils
import app.ui.color.StatusBarUtils
import com.core.ui.android.helpers.actions.PhoneCallAction
import app.analytics.event.AnalyticsEvent
import app.infinity.confirmation.handlers.AppBarCollapseListener
import app.infinity.confirmation.handlers.BookingStatusBroadcastObserver
import app.infinity.confirmation.handlers.CloseClickListener
import app.infinity.confirmation.handlers.ConfirmationAnimatorListener
import app.infinity.confirmation.handlers.ConfirmationDataObserver
import app.infinity.confirmation.handlers.DispatchItemRunnable
import app.infinity.confirmation.handlers.DispatchItemRunnableCopy
import app.infinity.confirmation.handlers.FeedbackStatusObserver
import app.infinity.confirmation.handlers.InfinityDataObserver
import app.infinity.confirmation.handlers.ResourceStatusObserver

/**
 * Implements the listener interfaces of the cancel-reasons and payment-info view models. Their
 * callbacks, onReasonSelected and onActionClick, start the cancel and payment-action requests.
 */
class InfinityConfirmationActivity : BaseAppCompactActivity(), CancelReasonsViewModel.ReasonSelectionListener,
    PaymentInfoViewModel.ActionListener {

    /**
     * Delay in milliseconds before handleSuccessState posts DispatchItemRunnable on the
     * non-animated path.
     */
    private val animationDelay = 100L

    /**
     * setContentView runs on the first access of this property. onCreate touches it right after
     * super.onCreate, so every later use sees the inflated layout.
     */
    val binding: ActivityInfinityConfirmationBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_infinity_confirmation)
    }

    private val repository: InfinityConfirmationRepository by lazy {
        InfinityConfirmationRepository(this)
    }

    /**
     * This is passed to the view model factory. The provider only calls the factory when it has no
     * stored view model for this activity, so after a recreation this new instance goes nowhere.
     */
    private val liveDataInteraction: MutableLiveData<InteractionModel> by lazy {
        MutableLiveData<InteractionModel>()
    }

    /**
     * Read with isSuccess in handleSuccessState: the loading animation only plays while this is
     * false.
     */
    var isAnimationShown: Boolean = false
    /**
     * Set when the payment footer item is tapped. Until then it is null and onActionClick does
     * nothing.
     */
    private var paymentDetails: InfinityConfirmationModel.PaymentDetails? = null
    var paymentInfoSheet: BottomSheetPaymentInfo? = null
    /**
     * The cancel observer dismisses this sheet and toggles its loading state through it. If the
     * sheet was never opened it is null and those calls are skipped.
     */
    private var cancelReasonsSheet: BottomSheetCancelReasons? = null

    /**
     * The view model is scoped to this activity through ViewModelProvider, so it and its
     * repository outlive a configuration change.
     */
    private val viewModel: InfinityConfirmationViewModel by lazy {
        ViewModelProvider(
            this,
            InfinityConfirmationViewModel.Companion.InfinityConfirmationViewModelFactory(liveDataInteraction, repository)
        ).get(InfinityConfirmationViewModel::class.java)
    }
    /**
     * Taken from the "key_is_success" intent extra in onCreate, defaulting to false.
     */
    var isSuccess: Boolean = false
    
    companion object {

        /**
         * Gives outside code the view model's interaction LiveData without exposing the private
         * viewModel field.
         */
        @JvmStatic
        fun liveDataInteractionOf(activity: InfinityConfirmationActivity): MutableLiveData<InteractionModel> =
            activity.viewModel.liveDataViewInteraction

        @JvmStatic
        fun viewModelOf(activity: InfinityConfirmationActivity): InfinityConfirmationViewModel = activity.viewModel

        /**
         * Copies the imageURL of each ImageHeader section into lastMessage, so with several
         * headers the last one wins. A null URL becomes an empty string, and null sections skip
         * this step. The method then either plays the loading animation with a listener that holds
         * the response, on a success launch whose animation has not been shown, or posts
         * DispatchItemRunnable after animationDelay.
         */
        @JvmStatic
        fun handleSuccessState(activity: InfinityConfirmationActivity, data: InfinityConfirmationResponse) {

            data.sections?.let {
                it.forEach {
                    if (it.data is ImageHeader) {
                        activity.viewModel.lastMessage = it.data.imageURL ?: ""
                        // refresh the bound last message
                        activity.viewModel.notifyPropertyChanged(258)
                    }
                }
            }

            if (activity.isSuccess && !activity.isAnimationShown)
            {
                activity.viewModel.setLoadingState(200)
                activity.binding.loadingAnimation.playAnimation()
                activity.binding.loadingAnimation.addAnimatorListener(ConfirmationAnimatorListener(activity, data))

            }

            else {
                activity.viewModel.setLoadingState(300)
                // Handler() with no arguments binds to the calling thread's Looper, so this must
                // run on a thread that has one, such as the main thread.
                Handler().postDelayed(DispatchItemRunnable(activity, data), activity.animationDelay)
            }
        }

        /**
         * Sets the app bar alpha to 0 and fades it to 1 over 450 ms. DispatchItemRunnableCopy runs
         * as the end action, so dispatching waits for the fade to finish.
         */
        @JvmStatic
        fun fadeInMealBook(activity: InfinityConfirmationActivity, data: InfinityConfirmationResponse) {
            activity.viewModel.setLoadingState(300)
            activity.binding.appBar.alpha = 0f
            activity.binding.appBar.animate().alpha(1f).setDuration(450).withEndAction(DispatchItemRunnableCopy(activity, data))
        }

        /**
         * Dispatches on the runtime type of the tapped model. A model of any other type, or a type
         * whose inner id or payload does not match, is ignored.
         */
        @JvmStatic
        fun handleItemClick(activity: InfinityConfirmationActivity, interactionModel: InteractionModel) {
            val model = interactionModel.model

            if (model is InfinityTextVM.Companion.ItemData) {
                if (model.extraData is InfinityConfirmationModel.RulesDetailsModel) {
                    // A null ruleList opens no sheet. Otherwise the list goes to the sheet as a
                    // Serializable under the key "list".
                    model.extraData.ruleList?.let { list ->
                        BottomSheetMultiLineView().apply {
                            val bundle = Bundle()
                            bundle.putSerializable("list", list)
                            arguments = bundle
                        }.show(activity.supportFragmentManager, "bottom_sheet_multiline_view")
                    }
                }
            }

            else if (model is RestaurantContactVM.Companion.ItemData)
            {
                when(model.id)
                {
                    RestaurantContactVM.callType ->
                    {
                        val phoneData = (interactionModel.model as RestaurantContactVM.Companion.ItemData).model
                        val phoneNumber = phoneData.phone
                        val resId = phoneData.resId ?: 0
                        // requestCallPhone is evaluated before the emptiness check, so it also
                        // runs for an empty number. The call starts only when it returns true and
                        // the number has text, and a missing resId is passed as 0.
                        if (phoneNumber != null && PermissionHelper.requestCallPhone(activity) && !TextUtils.isEmpty(
                                phoneNumber
                            )
                        ) {
                            PhoneCallAction(activity, phoneNumber, resId).execute(null)
                        }
                    }

                    RestaurantContactVM.navType ->
                    {
                        val locationData = (interactionModel.model as RestaurantContactVM.Companion.ItemData).model
                        // A missing latitude or longitude becomes 0.0 and is passed on to openMap
                        // as that value.
                        val latitude: Double = locationData.latitude ?: 0.0
                        val longitude: Double = locationData.longitude ?: 0.0
                        ActivityUtils.openMap(latitude, longitude, activity, "d")
                    }
                }
            }

            else if (model is InfinityFooterVM.Companion.ItemData)
            {
                when(model.type)
                {

                    InfinityFooterVM.paymentText ->
                    {
                        if (model.model is InfinityConfirmationModel.PaymentDetails) {
                            val paymentData = model.model
                            // Stored before the sheet opens, so a later onActionClick reads this
                            // payment's action URL.
                            activity.paymentDetails = paymentData
                            BottomSheetPaymentInfo().apply {
                                Bundle().apply {
                                    putSerializable("payment_data", paymentData)
                                    arguments = this
                                }
                            }.let {
                                it.show(activity.supportFragmentManager, "bottom_sheet_payment_info")
                                activity.paymentInfoSheet = it
                            }
                        }
                    }

                    InfinityFooterVM.cancelText ->
                    {
                        if (model.model is InfinityConfirmationModel.CancellationDetails) {
                            // The analytics event is sent before the sheet is shown, and only when
                            // the payload is CancellationDetails.
                            activity.sendAnalyticsEvent(AnalyticsEvents.bookingSuccessCancelTap)
                            val cancellationData =
                                model.model
                            BottomSheetCancelReasons().apply {
                                Bundle().apply {
                                    putSerializable("cancellation_data", cancellationData)
                                    arguments = this
                                }
                            }.let {
                                it.show(
                                    activity.supportFragmentManager,
                                    "bottom_sheet_cancel_reason"
                                )
                                activity.cancelReasonsSheet = it
                            }
                        }
                    }

                    InfinityFooterVM.chatText ->
                    {
                        if (model.model is InfinityConfirmationModel.ActionItemDetails) {
                            activity.sendAnalyticsEvent(AnalyticsEvents.bookingSuccessChatTap)
                            val actionItemDetails =
                                model.model
                            // With a null deeplink the chat analytics event has still been sent,
                            // but nothing opens.
                            actionItemDetails.deeplink?.let {
                                ActivityUtils.openDeeplink(activity, it, null)
                            }
                        }
                    }
                }
            }

            else if (model is InfinityRatingVM.Companion.InfinityRatingData)
            {
                // A missing ratingData or rating leaves this at 0, which takes the rating-screen
                // branch. For example, a rating of 3 opens InfinityRatingActivity, while a rating
                // of 4 is sent straight to rateOrder.
                var rating = 0

                model.ratingData?.rating?.let {
                    rating = it
                }

                if(rating <= 3)
                {
                    val orderId = activity.viewModel.orderId
                    val ratingData = model.ratingData
                    val intent = Intent(activity, InfinityRatingActivity::class.java).apply {
                        putExtra("order_id", orderId)
                        putExtra("rating", rating)
                        ratingData?.let {
                            // Added only when ratingData is present, serialized as JSON.
                            putExtra("rating_data", AnalyticsJsonHelper.toJson(ratingData))
                        }
                    }
                    // Request code 232 is what onActivityResult matches to recognise this screen's
                    // result.
                    activity.startActivityForResult(intent, 232)
                }
                else
                {
                    val orderId = activity.viewModel.orderId
                    val rating = rating
                    // The direct submission for high ratings never sends a recommendation.
                    val recommendation: Int? = null

                    val repoInstance = activity.viewModel.repository
                    val call = repoInstance.orderService.rateOrder(orderId, rating, recommendation)
                    call.enqueue(ConfirmationStatusCallback(repoInstance))
                    // The repository lives in the view model and survives recreation. The
                    // lifecycle removes a destroyed activity's observer, so this check then lets
                    // the new activity attach its own observer instead of adding a duplicate.
                    if (!repoInstance.statusLiveData.hasObservers()) {
                        repoInstance.statusLiveData.observe(activity, FeedbackStatusObserver(activity))
                    }
                }
            }
            else if(model is InfinityGoldPurchaseVM.Companion.ItemData)
            {
                val data = model.model.actionData
                (data?.clickAction?.actionData as? DeeplinkActionData)?.let {
                    it.url?.let {
                        ActivityUtils.openDeeplink(activity, it, null)
                    }
                }
            }
        }

        /**
         * Mirrors applyTransparentTheme: white background, black close icon, visible title and a
         * light status bar with dark icons.
         */
        @JvmStatic
        fun applyLightTheme(activity: InfinityConfirmationActivity) {

            activity.binding.apply {
                rootLayout.setBackgroundColor(Color.WHITE)
                iconFont.setTextColor(ResourceUtils.getColorById(R.color.sushi_black))
                titleText.visibility = View.VISIBLE
                ViewUtils.setStatusBarColor(activity, R.color.sushi_color_white)
                StatusBarUtils.setLightStatusBar(activity)
            }
        }

        /**
         * Reverses applyLightTheme: transparent background and status bar, white close icon,
         * hidden title and light status bar icons cleared.
         */
        @JvmStatic
        fun applyTransparentTheme(activity: InfinityConfirmationActivity) {

            activity.binding.apply {
                rootLayout.setBackgroundColor(Color.TRANSPARENT)
                iconFont.setTextColor(Color.WHITE)
                titleText.visibility = View.GONE
                ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
                StatusBarUtils.clearLightStatusBar(activity)
            }
        }
    }

    /**
     * The page, the order id and the current booking state fill the event variables. The state is
     * read from the order LiveData's current value, so it is null before the order has loaded.
     */
    fun sendAnalyticsEvent(eventName: String) {

        AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            this.variable2 = AnalyticsEvents.bookingSuccessPage
            this.variable3 = viewModel.orderId
            this.variable4 = viewModel.repository.orderLiveData.value?.bookingState?.toString()
        }.send()
    }

    /**
     * The request URL is the action URL with the order id appended. For example, an actionURL of
     * "a/" and order id "7" post to "a/7". Without payment details or an action URL nothing
     * happens.
     */
    override fun onActionClick() {

        paymentDetails?.actionData?.actionURL?.let {
            val repo = viewModel.repository
            val url = it + viewModel.orderId
            // Loading is set before the request is enqueued, so observers see the loading state
            // before the callback's result. setValue must run on the main thread.
            repo.actionLiveData.value = Resource.loading()
            repo.orderService.postAction(url).enqueue(PaymentActionCallback(repo))
            val actionLiveData = repo.actionLiveData
            if (!actionLiveData.hasObservers()) {
                actionLiveData.observe(this, ResourceStatusObserver(this))
            }
        }
    }

    /**
     * id is the chosen reason, sent with the repository's order id to cancelBooking.
     */
    override fun onReasonSelected(id: Int) {

        val repo = viewModel.repository
        repo.cancelLiveData.value = Resource.loading()
        repo.orderService.cancelBooking(repo.orderId, id).enqueue(CancelBookingCallback(repo))
        val cancelLiveData = repo.cancelLiveData
        if (!cancelLiveData.hasObservers()) {
            cancelLiveData.observe(this, Observer { resource ->
                if (resource != null) {
                    // 0: success, 1: error, 2: loading
                    when (resource.status.ordinal) {
                        // On success the sheet is closed, the order is fetched again, and a local
                        // "booking_status_changed" broadcast goes to in-process receivers.
                        0 -> {
                            cancelReasonsSheet?.dismiss()
                            cancelReasonsSheet?.setLoading(false)
                            val confirmationViewModel = viewModel
                            confirmationViewModel.setLoadingState(100)
                            val confirmationRepository = confirmationViewModel.repository
                            confirmationRepository.fetchOrder(confirmationRepository.orderId, false)
                            LocalBroadcastManager.getInstance(this)
                                .sendBroadcast(Intent("booking_status_changed"))
                        }
                        1 -> {
                            cancelReasonsSheet?.setLoading(false)
                            // The error resource's message is shown as is.
                            Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                        }
                        2 -> {
                            cancelReasonsSheet?.setLoading(true)
                        }
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold: request code 232, RESULT_OK, and a returned intent whose
        // int "rating" extra is not -1. A missing intent or a missing extra counts as -1 and is
        // ignored.
        if (requestCode == 232 && (data?.getIntExtra("rating", -1) ?: -1) != -1 && resultCode == Activity.RESULT_OK) {
            // After a rating is submitted, the order is fetched again and the same local status
            // broadcast is sent as for a cancellation.
            viewModel.fetchOrder(viewModel.orderId)
            Toast.makeText(this, getString(R.string.thank_you_for_feedback), Toast.LENGTH_SHORT).show()
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("booking_status_changed"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views. This line is also the first access of binding, so it sets the content view.
        binding.lifecycleOwner = this
        binding.setVm(viewModel)

        intent?.let {
            // This is read before any order data is requested, so handleSuccessState always sees
            // the launch's flag.
            isSuccess = it.getBooleanExtra("key_is_success", false)
        }

        StatusBarUtils.makeStatusBarTransparent(this)
        StatusBarUtils.setStatusBarColor(this, R.color.color_transparent)
        // The listener is given this activity and reacts as the app bar's vertical offset changes
        // while it collapses or expands.
        binding.appBar.addOnOffsetChangedListener(AppBarCollapseListener(this))

        binding?.let {
            it.iconFont?.setOnClickListener(CloseClickListener(this))
        }

        // Without an "order_id" extra, no observers are attached and nothing is fetched, so the
        // screen keeps only its bound initial state.
        intent.getStringExtra("order_id")?.let {
            viewModel.setLoadingState(100)

            // Taps arrive on the view model's LiveData, which a recreated activity gets back still
            // holding the last tap; that tap is cleared so it is not handled again.
            // Guards against attaching a second interaction observer for the same activity.
            if (!liveDataInteractionOf(this).hasObservers()) {
                liveDataInteractionOf(this).value = null
                liveDataInteractionOf(this).observe(this, InfinityDataObserver(this))
            }

            // This observer is added on every creation without a guard. It is bound to this
            // activity's lifecycle, so it is removed when the activity is destroyed.
            viewModel.repository.paymentSuccessEvent.observe(this, BookingStatusBroadcastObserver(this))

            // fetchOrder returns LiveData. The observer is attached only when none is registered,
            // which avoids a second observer when the same LiveData is already being watched.
            viewModel.fetchOrder(it).apply {
                if (!hasObservers()) {
                    observe(this@InfinityConfirmationActivity, ConfirmationDataObserver(this@InfinityConfirmationActivity))
                }
            }
        }
    }
}
