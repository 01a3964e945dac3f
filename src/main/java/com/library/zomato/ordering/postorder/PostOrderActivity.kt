package com.library.zomato.ordering.postorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity
import com.library.zomato.ordering.postorder.data.PostOrderButtonData
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.resources3.ResourceUtils
import app.nav.Dismissable
import postorder.viewholders.PostOrderTextFieldRvItem as ActionDelegate
import postorder.viewholders.PostOrderHeaderRvItem as HeaderDelegate
import postorder.viewholders.PostOrderImageRvItem as IconTextDelegate
import postorder.viewholders.PostOrderValetRvItem as FooterDelegate
import postorder.viewholders.PostOrderImageTextRvItem as InputDelegate
import postorder.viewholders.PostOrderIconTextRvItem as ItemsDelegate
import postorder.viewholders.PostOrderTextRvItem as SpacerDelegate
import postorder.viewholders.PostOrderTextFieldInteraction as TextChangeListener
import app.cart.rvitems.SeparatorRvItem
import unnamed.IndexedObserver
import postorder.transform.PostOrderTransformerImpl as PostOrderCurator
import app.postorder.repo.PostOrderModifyViewModel
import app.postorder.repo.PostOrderRepositoryImpl
import d.a.a.a.postorder.AdapterListObserver
import d.a.a.a.postorder.ButtonClickListener
import d.a.a.a.postorder.ButtonDataObserver
import d.a.a.a.postorder.HeaderDataObserver
import d.a.a.a.postorder.LoadingFlagObserver
import d.a.a.a.postorder.OverlayObserver
import d.a.a.a.postorder.PaymentLauncherObserver
import d.a.a.a.postorder.PostOrderViewModel
import d.a.a.a.postorder.SpacingItemDecoration
import d.a.a.a.postorder.StaterObserver

class PostOrderActivity : ZToolBarActivity(), PostOrderViewModel.Interaction, TextChangeListener, Dismissable {

    var headerData: PostOrderHeaderData? = null
    var isBackAllowed: Boolean = true
    var inputText: String? = null
    var starter: PostOrderActivityStater? = null
    lateinit var viewModel: PostOrderViewModel
    lateinit var adapter: UniversalAdapter
    var pageSource: String? = null

    companion object {
        fun createIntent(context: Context?, starter: PostOrderActivityStater?): Intent {
            return Intent(context, PostOrderActivity::class.java).apply {
                putExtra("Post_order_stater", starter)
            }
        }

        fun start(context: Context, starter: PostOrderActivityStater?) {
            context.startActivity(createIntent(context, starter))
        }

        /**
         * Declared as an extension in the companion so outside code can trigger it with an
         * activity instance.
         */
        fun PostOrderActivity.onHeaderActionClicked() {
            openCrystalScreen()
        }

        fun PostOrderActivity.bindButton(data: PostOrderButtonData?) {
            if (data == null) {
                // A null button config hides the button instead of leaving stale text or a stale
                // listener on it.
                findViewById<ZButton?>(ViewIds.button)?.visibility = View.GONE
            } else {
                findViewById<ZButton?>(ViewIds.button)?.visibility = View.VISIBLE
                findViewById<ZButton?>(ViewIds.button)?.text = data.title?.title?.text ?: ""
                // Starts grey; onTextChanged switches it to red once input is non-empty.
                findViewById<ZButton?>(ViewIds.button)?.setButtonColor(ResourceUtils.getColorById(ColorRes.sushi_grey_600))
                findViewById<ZButton?>(ViewIds.button)?.setOnClickListener(ButtonClickListener(this, data))
            }
        }
    }

    override fun goBack() {
        finish()
    }

    /*Cases when onback press is disabled*/
    override fun isDismissible(): Boolean {
        // Returns true when back is blocked, after redirecting to the Crystal screen instead of
        // simply closing.
        return if (!this.isBackAllowed) {
            openCrystalScreen()
            true
        } else {
            false
        }
    }

    override fun onRetry() {
        fetchData()
    }

    override fun onTextChanged(editableText: Editable?) {
        // On a null Editable this stores the text "null", not a null value; the null check comes
        // after.
        inputText = editableText.toString()
        if (editableText == null || editableText.isEmpty()) {
            findViewById<ZButton?>(ViewIds.button)?.setButtonColor(ResourceUtils.getColorById(ColorRes.sushi_grey_600))
        } else {
            findViewById<ZButton?>(ViewIds.button)?.setButtonColor(ResourceUtils.getColorById(ColorRes.sushi_red_400))
        }
    }

    fun fetchData() {
        starter?.let {
            // Null tabId and apiMethod are sent as empty strings; only a missing starter is
            // treated as an error.
            viewModel.repository.modifyOrder(it.tabId ?: "", it.apiMethod ?: "", it.instructions, it.cancelReasonId)
        } ?: throw IllegalStateException("Can not fetch api data without Starter")
    }

    fun openCrystalScreen() {
        // CLEAR_TOP with a zero-duration transition, so the swap to the Crystal screen shows no
        // animation.
        CrystalActivity.start(this, starter?.tabId ?: "", null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        overridePendingTransition(0, 0)
    }

    fun setupToolbar() {
        headerData?.also {
            updateToolbarTextAction(it.title?.title?.text ?: "", it.actionButton?.title?.title?.text ?: "",
                View.OnClickListener { onHeaderActionClicked() },
                false, if (isBackAllowed) 0 else 2, View.OnClickListener { onBackPressed() })
            toolBar?.setActionStringVisibility(true)
        } ?: {
            setToolbarTitleAndIcon("", false, if (isBackAllowed) 0 else 2, View.OnClickListener { onBackPressed() })
            toolBar?.setActionStringVisibility(false)
        }.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_post_order)
        // headerData is still null this early, so the empty toolbar is set up first.
        setupToolbar()

        //viewModel init
        starter = intent?.getParcelableExtra("Post_order_stater")
        // The factory receives this activity as the Interaction for goBack and onRetry.
        viewModel = ViewModelProvider(this, PostOrderViewModel.ViewModelFactory(this, PostOrderModifyViewModel(PostOrderRepositoryImpl()), PostOrderCurator())).get(
            PostOrderViewModel::class.java)

        //universal adapter init
        adapter = UniversalAdapter(listOf(HeaderDelegate(viewModel),
            SeparatorRvItem(),
            SpacerDelegate(),
            InputDelegate(viewModel),
            ItemsDelegate(viewModel),
            ActionDelegate(this),
            IconTextDelegate(),
            FooterDelegate()))

        findViewById<RecyclerView?>(ViewIds.postOrderRV)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView?>(ViewIds.postOrderRV)?.addItemDecoration(SpacingItemDecoration(ResourceUtils.getDimensionPixelOffset2(
            DimenRes.sushi_spacing_page_side), ResourceUtils.getDimensionPixelOffset2(
            DimenRes.sushi_spacing_page_side)))

        findViewById<RecyclerView?>(ViewIds.postOrderRV)?.adapter = adapter

        //register livedata
        viewModel.itemsLiveData.observe(this, AdapterListObserver(this))
        viewModel.showBackLiveData.observe(this, LoadingFlagObserver(this))
        viewModel.headerLiveData.observe(this, HeaderDataObserver(this))
        viewModel.buttonLiveData.observe(this, ButtonDataObserver(this))
        // The same IndexedObserver type serves three streams; the index 0, 1 or 2 tells them
        // apart.
        viewModel.pageIdentifierLiveData.observe(this, IndexedObserver(0, this))
        viewModel.overlayLiveData.observe(this, OverlayObserver(this))
        viewModel.deepLinkLiveData.observe(this, IndexedObserver(1, this))
        viewModel.phoneNumberLiveData.observe(this, IndexedObserver(2, this))
        viewModel.pageApiLiveData.observe(this, StaterObserver(this))
        viewModel.paymentLiveData.observe(this, PaymentLauncherObserver(this))

        // Runs after every observer is registered so the first results reach the screen.
        fetchData()
    }
}
