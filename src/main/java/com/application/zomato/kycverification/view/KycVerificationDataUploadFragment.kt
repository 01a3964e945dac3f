/*
 * Hosts the screen that uploads a captured KYC document and selfie, and shows the outcome. In
 * onViewCreated it builds a repository and view model, attaches observers to the view model's
 * upload streams and reads the capture result from the arguments. With no error text it runs
 * startUpload, which shows the loaders and passes resolved file paths to the view model. Otherwise
 * it draws an error state with action buttons. The companion's static helpers redraw the view and
 * route retry actions, so they need a fragment whose view exists.
 */
package com.application.zomato.kycverification.view

import android.content.Context
import android.database.Cursor
import android.graphics.ColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.network.call.RetrofitHelper
import app.resources3.ResourceUtils
import app.kyc.repository.KycApi as KycVerificationService
import app.kyc.view.listeners.ActionButtonClickListener
import app.kyc.view.listeners.ActionTypeObserver
import app.kyc.view.listeners.DocumentTypeClickListener
import app.kyc.view.listeners.KycLoadingListener
import app.kyc.view.listeners.KycMessageListener
import app.kyc.view.listeners.KycResultListener
import app.kyc.view.listeners.KycUploadCallbacks
import app.kyc.view.listeners.TimerObserver
import app.kyc.view.listeners.UploadStatusObserver
import app.kyc.upload.KycUploadContract
import app.kit.android.views.ext.core.setMargins
import app.ui.util.setTextData
import kotlinx.coroutines.Dispatchers as o0
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.application.zomato.R
import com.application.zomato.kycverification.repo.upload.KycDataUploadRepoImpl
import com.application.zomato.kycverification.viewmodel.upload.KycDataUploadVMImpl
import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import java.util.Timer

/**
 * Implements KycResultListener so other parts can push a verification result into this screen
 * through showVerificationResult.
 */
class KycVerificationDataUploadFragment : BaseFragment(), KycResultListener {

    /**
     * Assigned in onViewCreated, so it is null before the view exists and every use is null-safe.
     */
    var viewModel: KycUploadContract? = null

    /**
     * Set in onAttach by a safe cast of the host activity. It stays null if the activity does not
     * implement the interface, and retry routing then silently does nothing.
     */
    var listener: KycUploadCallbacks? = null
    /**
     * Read from the arguments, or replaced by showVerificationResult. handleRetryAction edits this
     * same instance before passing it back to the listener.
     */
    var kycResult: KycVerificationResultModel? = null
    var errorData: TextData? = null
    /**
     * Forwarded unchanged as the last argument of uploadDocument. It falls back to an empty string
     * when absent.
     */
    var postParams: String? = null
    var actionListener: KycMessageListener? = null
    var loaderListener: KycLoadingListener? = null
    /**
     * Only cancelled and cleared in onDestroy.
     */
    var timer: Timer? = null

    override fun showVerificationResult(
        errorData: TextData?,
        actions: List<ButtonData>?,
        currentResult: KycVerificationResultModel
    ) {
        // Stored first so that a retry button pressed on the error state works on this result and
        // not an older one.
        kycResult = currentResult
        // No key or documentType is passed, so the text comes only from errorData and the fallback
        // retry button gets a null documentType.
        showErrorState(this, errorData, actions)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast is independent. An activity may implement any subset of the three interfaces.
        listener = activity as? KycUploadCallbacks
        actionListener = activity as? KycMessageListener
        loaderListener = activity as? KycLoadingListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verification_data_upload, container, false)
    }

    companion object{
        fun handleRetryAction(
            fragment: KycVerificationDataUploadFragment,
            retryAction: String?
        ) {
            // Each case that reads kycResult does nothing when it is null. For example, DOC_RETRY
            // before any result arrives invokes no callback at all.
            when (retryAction) {
                "DOC_RETRY" -> {
                    // Clears all captured images and the liveness data so the whole capture starts
                    // again. onSkip runs before onVerificationResult receives the cleared model.
                    fragment.kycResult?.apply {
                        frontImage = null
                        backImage = null
                        selfieImage = null
                        live = null
                        liveScore = null
                        fragment.listener?.onSkip()
                        fragment.listener?.onVerificationResult(this)
                    }
                }

                "SELFIE_RETRY" -> {
                    // Keeps the document images and clears only the selfie and liveness fields. It
                    // does not call onSkip.
                    fragment.kycResult?.apply {
                        selfieImage = null
                        live = null
                        liveScore = null
                        fragment.listener?.onVerificationResult(this)
                    }
                }

                "ROOT" -> {
                    // Finishes the host activity rather than just this fragment.
                    fragment.activity?.finish()
                }

                "KYC_RETRY" -> {
                    fragment.listener?.onSkip()
                }

                "TXN_RETRY" -> {
                    // Reruns the upload with the current kycResult and postParams unchanged.
                    fragment.startUpload()
                }

                else -> {
                    // Covers null and any unknown action. The result goes back to the listener
                    // unchanged, after onSkip.
                    fragment.kycResult?.apply {
                        fragment.listener?.onSkip()
                        fragment.listener?.onVerificationResult(this)
                    }
                }
            }
        }

        /**
         * Marks the first loader row as done and makes the second row active. It reverses the grey
         * styling that startUpload gives the second row.
         */
        fun showSuccessLoader(fragment: KycVerificationDataUploadFragment) {
            fragment.requireView().findViewById<View>(R.id.loader_layout_1)
                .findViewById<ZLottieAnimationView>(R.id.loader_loader)
                .apply {
                    setAnimation("verification_tick.json")
                }

            fragment.requireView().findViewById<View>(R.id.loader_layout_1)
                .findViewById<ZLottieAnimationView>(R.id.loader_loader)
                .apply {
                    playAnimation()
                }

            // The colour changes need a Context, so they are skipped when the fragment is
            // detached, while the tick animation still plays.
            fragment.context?.let {
                fragment.requireView().findViewById<View>(R.id.loader_layout_2)
                    .findViewById<ZTextView>(R.id.loader_text_view)
                    .apply {
                        setTextColor(ContextCompat.getColor(it, R.color.sushi_black))
                    }
                fragment.requireView().findViewById<View>(R.id.loader_layout_2)
                    .findViewById<ZLottieAnimationView>(R.id.loader_loader)
                    .apply {
                        fragment.tintLoader(R.color.sushi_blue_600, this)
                    }
            }
        }

        /**
         * Switches the second loader and the main animation to the tick. main_lottie is
         * null-checked, but the loader lookups are not.
         */
        fun showSuccessAnimation(fragment: KycVerificationDataUploadFragment) {
            fragment.requireView().findViewById<View>(R.id.loader_layout_2)
                .findViewById<ZLottieAnimationView>(R.id.loader_loader)
                .apply {
                    setAnimation("verification_tick.json")
                    playAnimation()
                }

            fragment.requireView().findViewById<ZLottieAnimationView>(R.id.main_lottie)?.apply {
                setAnimation("verification_tick.json")
                playAnimation()
            }
        }

        /**
         * Hides both loader rows and the main animation, shows the icon and rebuilds the buttons.
         * Defaults let callers pass only what they have.
         */
        fun showErrorState(
            fragment: KycVerificationDataUploadFragment,
            errorData: TextData? = null,
            actions: List<ButtonData>? = null,
            key: String? = null,
            documentType: String? = null
        ) {
            // Tells the host that loading has ended before the view is changed.
            fragment.loaderListener?.onLoadingChanged(false)

            fragment.requireView().findViewById<ZLottieAnimationView>(R.id.main_lottie)
                    ?.apply {
                        visibility = View.GONE
                    }

            fragment.requireView().findViewById<ZIconFontTextView>(R.id.icon_view)
                    .apply {
                        visibility = View.VISIBLE
                    }

            fragment.requireView().findViewById<View>(R.id.loader_layout_1).apply {
                visibility = View.GONE
            }

            fragment.requireView().findViewById<View>(R.id.loader_layout_2).apply {
                visibility = View.GONE
            }
            fragment.requireView().findViewById<ZTextView>(R.id.loader_text_view_base).apply {
                // The text comes from errorData as HTML and from key as plain text. Either one may
                // be null.
                setTextData(ZTextData.create(44,
                    displayColor = R.color.sushi_black,
                    htmlTextData = errorData,
                    text = key))
            }
            fragment.requireView().findViewById<LinearLayout>(R.id.bottom_button_layout)?.apply {
                // The layout is emptied before buttons are added, so calling this method again
                // replaces the buttons instead of stacking them.
                removeAllViews()
            }
            fragment.requireView().findViewById<LinearLayout>(R.id.bottom_button_layout)?.apply {
                visibility = View.VISIBLE
            }
            // Non-empty actions give one full-width button each, with a base-spacing top margin.
            // Null or empty actions give a single retry button instead.
            if (!actions.isNullOrEmpty()) {
                actions.forEach { buttonData ->
                    ZButton(fragment.context!!, defStyleRes = R.style.Widget_Sushi_Button).apply {
                        bindData(buttonData)
                        setOnClickListener(ActionButtonClickListener(buttonData, fragment))
                        // MATCH_PARENT width with WRAP_CONTENT height stacks the buttons
                        // vertically at full width in the LinearLayout.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                        setMargins(top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
                    }.let {
                        fragment.requireView().findViewById<LinearLayout>(R.id.bottom_button_layout)
                            ?.apply {
                                addView(it)
                            }
                    }
                }
            } else {
                // The fallback button gets no layout params or margin here, unlike the buttons
                // built from actions.
                ZButton(fragment.context!!, defStyleRes = R.style.Widget_Sushi_Button).apply {
                    val retryButtonData = ButtonData().apply {
                        this.size = "large"
                        this.type = "solid"
                        this.text = ResourceUtils.getString(R.string.retry)
                    }
                    // Passes documentType to the click listener. From showVerificationResult this
                    // value is always null.
                    setOnClickListener(DocumentTypeClickListener(fragment, documentType))
                    bindData(retryButtonData)
                }.let {
                    fragment.requireView().findViewById<LinearLayout>(R.id.bottom_button_layout)
                        ?.apply {
                            addView(it)
                        }
                }
            }
        }
    }


    override fun onDestroy() {
        // Cancels any scheduled timer work so it does not run after the fragment is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The repository wraps a network service created through RetrofitHelper. The factory
        // passes the repository to the view model.
        val kycDataUploadRepoImpl =
            KycDataUploadRepoImpl(
                 o0.IO,
                 RetrofitHelper.createRetrofitService(KycVerificationService::class.java)
            )
        val factory: ViewModelProvider.Factory =
            KycDataUploadVMImpl.KycDataUploadVMFactory(kycDataUploadRepoImpl)
        // Scoped to this fragment, so a recreated view gets the same view model instance.
        viewModel = ViewModelProvider(
            this,
            factory
        )[KycDataUploadVMImpl::class.java]
        actionListener?.showMessage("")

        // The observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again with a new view. They are attached before startUpload can run.
        viewModel?.isUploading()?.observe(viewLifecycleOwner, UploadStatusObserver<Any>(this))

        viewModel?.isUploadComplete()?.observe(viewLifecycleOwner, TimerObserver<Any>(this))


        viewModel?.getUploadResultLiveData()?.observe(viewLifecycleOwner, ActionTypeObserver<Any>(this))

        // A missing argument leaves its field null, which the checks below rely on.
        arguments?.apply {
            kycResult = getSerializable("BUNDLE_KEY_KYC_RESULT_MODEL") as?KycVerificationResultModel
            errorData = getSerializable("BUNDLE_KEY_KYC_ERROR_MESSAGE") as? TextData
            postParams = getString("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS")
        }

        // The apply receiver may be null, and isNullOrBlank covers that. For example, with no
        // error argument errorData is null, the text is null, and the upload starts.
        errorData?.text.apply {
            if (isNullOrBlank()) {
                startUpload()
            } else {
                // With error text but no result model, nothing is drawn and the layout stays in
                // its inflated state.
                kycResult?.let {
                    showVerificationResult(errorData,
                        arguments?.getSerializable("BUNDLE_KEY_KYC_ERROR_ACTIONS") as? List<ButtonData>,
                        it)
                }

            }
        }

    }

    // Tints every layer of the loader animation with the given colour resource.
    fun  tintLoader(color:Int, loader:ZLottieAnimationView) {
        // The colour is resolved at call time. The tint is skipped when the fragment has no
        // context.
        context?.let { context ->
            val colorFilter = SimpleColorFilter(ContextCompat.getColor(context, color))
            val callback = LottieValueCallback<ColorFilter>(colorFilter)
            // The "**" key path matches every layer of the animation. The colour filter is applied
            // as a value callback, so it stays in effect over later frames.
            loader.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, callback)
        }
    }

    // Looks up the file path behind a content URI, falling back to the URI's own path.
    fun resolveFilePath(uri: Uri, context: Context): kotlin.String? {
        var path: kotlin.String?
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        if (cursor == null) {
            path = uri.path
        } else {
            // The first row's DATA column supplies the path. If the query returns no rows or lacks
            // the column, the URI's own path is used instead.
            path = try {
                val idx: kotlin.Int = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else uri.path
            } finally {
                // Runs in finally, so the cursor is released even if reading the column throws.
                cursor.close()
            }
        }
        return path
    }



    /**
     * Depends on requireView, so it may only run while the view exists, including when reached
     * through TXN_RETRY.
     */
    fun startUpload() {
        requireView().findViewById<ZIconFontTextView>(R.id.icon_view)
            ?.apply {
                // INVISIBLE, not GONE, keeps the icon's space so the animation placed there does
                // not shift the layout.
                visibility = View.INVISIBLE
            }

        requireView().findViewById<ZLottieAnimationView>(R.id.main_lottie)
            ?.apply {
                visibility = View.VISIBLE
            }

        requireView().findViewById<LinearLayout>(R.id.bottom_button_layout)?.apply {
            visibility = View.GONE
        }

        requireView().findViewById<ZLottieAnimationView>(R.id.main_lottie)
            .apply {
                setAnimation("verification_thumb_icon.json")
                playAnimation()
            }

        requireView().findViewById<View>(R.id.loader_layout_1)
            .findViewById<ZLottieAnimationView>(R.id.loader_loader)
            .apply {
                setAnimation("loading.json")
                playAnimation()
            }

        // Both loader rows start on the same loading animation. Only their texts and the grey
        // styling below differ.
        requireView().findViewById<View>(R.id.loader_layout_2)
            .findViewById<ZLottieAnimationView>(R.id.loader_loader)
            .apply {
                setAnimation("loading.json")
                playAnimation()
            }

        requireView().findViewById<View>(R.id.loader_layout_1).apply {
            visibility = View.VISIBLE
        }

        requireView().findViewById<View>(R.id.loader_layout_2).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<ZTextView>(R.id.loader_text_view_base).apply {
            text = ResourceUtils.getString(R.string.please_wait_generic)
        }
        requireView().findViewById<View>(R.id.loader_layout_1)
            .findViewById<ZTextView>(R.id.loader_text_view).apply {
                text = ResourceUtils.getString(R.string.verifying_your_photo)
            }

        requireView().findViewById<View>(R.id.loader_layout_2)
            .findViewById<ZTextView>(R.id.loader_text_view).apply {
                text = ResourceUtils.getString(R.string.verifying_your_identity)
            }

        // The second row is greyed out as the step not yet reached. showSuccessLoader later sets
        // black text and a blue tint.
        context?.let { context ->
            requireView().findViewById<View>(R.id.loader_layout_2)
                .findViewById<ZTextView>(R.id.loader_text_view).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_300))
                }
            requireView().findViewById<View>(R.id.loader_layout_2)
                .findViewById<ZLottieAnimationView>(R.id.loader_loader).apply {
                    tintLoader(R.color.sushi_grey_300,this)
                }
        }
        // The host is told loading has begun after the view is set up and before the upload call
        // is made.
        loaderListener?.onLoadingChanged(true)

        // Without a context no upload is requested, yet the loaders stay shown and the host still
        // thinks loading is on.
        context?.let { cntxt ->

                    viewModel?.uploadDocument(
                        resolveFilePath(
                            Uri.parse(kycResult?.frontImage ?: ""),
                            cntxt
                        ) ?: "",
                        resolveFilePath(
                            Uri.parse(kycResult?.backImage ?: ""),
                            cntxt
                        ),
                        resolveFilePath(
                            Uri.parse(kycResult?.selfieImage ?: ""),
                            cntxt
                        ) ?: "",
                        kycResult?.documentType ?: "",
                        kycResult?.verificationType ?: "",
                        kycResult?.live ?: "",
                        kycResult?.liveScore ?: "",
                        kycResult?.transactionId ?: "",
                        postParams ?: ""
                    )
        }

    }



}
