/*
 * Screen that takes a poll endpoint, poller type and request map from its launch intent, builds a
 * view model through a factory, and starts polling. The view model's poll response, loading flag
 * and overlay data are observed by helper classes. Each helper receives this activity and works
 * through its public view fields and setOverlayData. The factory and view model are lazy. Both
 * read endpoint and pollerType, so nothing may touch viewModel before onCreate has set those two
 * fields.
 */
package com.zomato.library.edition.poller

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.zomato.library.edition.R
import app.edition.poller.ui.*
import edition.overlay.OverlayUtils
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZTextView

open class EditionPollerActivity : BaseAppCompactActivity() {

    /**
     * The first access happens in onCreate when requestBody is assigned, after endpoint and
     * pollerType are already set.
     */
    val viewModel by lazy {
        factory.get(EditionPollerViewModel::class.java)
    }

    private val factory by lazy {
        // These throws fire only if the view model is requested before onCreate fills the fields.
        val endPoint = endpoint ?: throw IllegalStateException("Endpoint not specified")
        val pollerType = pollerType ?: throw IllegalStateException("Polling type not specified")

        val factory = EditionPollerViewModel.Companion.Factory(
            PollingHolder(
                this, endPoint, pollerType
            )
        )
        // The view model is scoped to this activity's ViewModelStore.
        return@lazy ViewModelProvider(this.viewModelStore, factory)
    }

    lateinit var headerText: ZTextView
    private var backIcon: ZIconFontTextView? = null
    lateinit var statusTitleText: ZTextView
    lateinit var statusText: ZTextView
    lateinit var statusImage: ImageView
    lateinit var loaderAnimation: ZLottieAnimationView
    var progressBar: ZProgressBar? = null
    var bottomButton: ZButton? = null
    private var overlay: CyraVio<CyraVioData>? = null
    private var endpoint: String? = null
    private var pollerType: EditionPollerType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_poller)

        // A missing extra aborts the launch instead of polling with no target.
        endpoint = intent.getStringExtra("key_poller_endpoint")
            ?: throw IllegalStateException("Endpoint not specified")

        pollerType =
            intent.getSerializableExtra("key_poller_type") as? EditionPollerType
                ?: throw IllegalStateException("Polling type not specified")

        // The cast checks only that the value is a HashMap; its key and value types are not
        // verified.
        @Suppress("UNCHECKED_CAST")
        viewModel.requestBody =
            intent.getSerializableExtra("key_request_map") as? HashMap<String, Any>
                ?: throw IllegalStateException("Request body not specified")

        headerText = findViewById(R.id.tv_edition_poller_header)
        statusTitleText = findViewById(R.id.tv_edition_status_title)
        statusText = findViewById(R.id.tv_edition_status_text)
        statusImage = findViewById(R.id.iv_edition_status)
        backIcon = findViewById(R.id.tv_poller_back)
        progressBar = findViewById(R.id.pb_poller)
        loaderAnimation = findViewById(R.id.lottie_poller)
        overlay = findViewById(R.id.overlay_poller)
        bottomButton = findViewById(R.id.btn_bottom_action)

        backIcon?.setOnClickListener(FinishClickListener(this))

        bottomButton?.setOnClickListener(CreditLimitClickListener(this))

        viewModel.pollResponse.observe(this, PollerStateObserver(this))

        viewModel.isLoading.observe(this, ProgressObserver(this))

        viewModel.overlayData.observe(this, OverlayObserver(this))

        // Runs on every onCreate, including recreation, because nothing here checks
        // savedInstanceState.
        viewModel.startPolling()

    }

    /**
     * Public so code outside the activity can push overlay data; both the overlay view and the
     * data may be null when they reach OverlayUtils.
     */
    fun setOverlayData(data: CyraVioData?) {
        OverlayUtils.updateOverlay(overlay, data)
    }

    companion object
}
