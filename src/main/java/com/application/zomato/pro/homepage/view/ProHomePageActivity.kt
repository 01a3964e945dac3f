/*
 * Loads home-page data on a background coroutine, then shows either a plan fragment or a
 * membership fragment in one container, using an overlay view for the loading, retry and no-data
 * states. onCreate reads the init model from the intent, wires up the views and starts
 * getHomePageData. The loaded ProHomePageData is kept in a field that the fragments read back
 * through the pageData accessors. dispatch stores an action that needs login in postLoginAction,
 * and onRetry runs it. Most cart, location, session and refresh callbacks are passed on to the
 * communicator.
 */
package com.application.zomato.pro.homepage.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics2.MessageListener
import app.callbacks.ContextCallback
import gold.callbacks.GoldPlanCallback
import app.location.LocationListener
import app.location.LocationRegistry
import app.network.call.ApiClients
import app.callbacks3.LoginListener
import app.callbacks3.Refreshable
import app.callbacks3.ReviewListenerRegistry
import app.nav.ComponentProvider
import app.ui.color.StatusBarUtils
import app.gold.cart2.GoldCartPresenter
import app.pro.api.ProApi
import app.pro.overlay.buildLoadingOverlay
import app.pro.overlay.buildNcvOverlay
import app.pro.overlay.buildNoDataOverlay
import app.pro.home.data.ProHomeDataSource
import app.pro.home.data.ProHomeDataSourceImpl
import app.pro.home.ui.CloseClickListener
import app.data2.AppUtils
import com.application.zomato.R
import com.application.zomato.pro.membership.view.ProMembershipFragment
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZIconFontTextView
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProHomePageActivity :
    BaseAppCompactActivity(),
    MessageListener,
    ComponentProvider,
    CoroutineScope,
    ProPlanPageFragment.Host,
    ProMembershipFragment.ProPageDataProvider,
    LocationRegistry,
    ContextCallback,
    ReviewListenerRegistry,
    GoldCartPresenter.CartViewCallbacks,
    GoldPlanCallback,
    Refreshable{

    companion object {
        /**
         * Puts the model under the "init_model" key that onCreate reads back; if it can't be read
         * back as ProHomePageInitModel, the activity finishes at once.
         */
        fun createIntent(context: Context, initModel: ProHomePageInitModel): Intent {
            val bundle = Bundle()
            bundle.putSerializable("init_model", initModel)
            return Intent(context, ProHomePageActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }

    private val communicator: OldPlanPageFragmentCommunicatorImpl = OldPlanPageFragmentCommunicatorImpl()
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so a retry can launch
     * again; fetches run on IO and view updates switch to Main, and onDestroy cancels this scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
    private val proApiService = ApiClients.create(ProApi::class.java)
    private val homePageRepository: ProHomeDataSource = ProHomeDataSourceImpl(proApiService)
    private var backButton: ZIconFontTextView? = null
    private var topGradient: View? = null
    private var overlay: CyraVio<CyraVioData>? = null

    /**
     * Set by dispatch, invoked at most once by onRetry, and cleared on a non-OK result for request
     * 19993, when bindInitModel replaces the page, or on destroy.
     */
    private var postLoginAction: ((Context) -> Unit)? = null
    /**
     * Written from the IO coroutine in getHomePageData and null until the first fetch returns;
     * getPageData expects it to be set.
     */
    private var homePageData: ProHomePageData? = null

    override fun refresh() {
        communicator.refresh()
    }

    override fun onCartError() {
        communicator.onCartError()
    }

    override fun onCartClosed() {
        communicator.onCartClosed()
    }

    private fun getHomePageData(model: ProHomePageInitModel) {
        // Any exception in the fetch or the Main-thread block is logged and replaced by a retry
        // overlay whose action calls this method again with the same model, so retries can repeat
        // any number of times.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ZCrashLogger.logExceptionAsync(throwable)
            launch(Dispatchers.Main) {
                overlay?.setItem(buildNcvOverlay {
                    getHomePageData(model)
                })
            }
        }
        // On a retry, this swaps the retry overlay back to the loading state before the new fetch
        // starts.
        overlay?.setItem(buildLoadingOverlay())
        launch(coroutineExceptionHandler) {
            // Deeplink params, if present, become the query map; a null map sends an empty query.
            val queryHashMap = HashMap<String, String>();
            model.deeplinkParams?.let {
                queryHashMap.putAll(it)
            }
            homePageData = homePageRepository.fetchHomePage(queryHashMap)
            withContext(Dispatchers.Main) {
                // Reads the field once, so the when below branches on a single snapshot of the
                // result.
                val homePageData = this@ProHomePageActivity.homePageData
                backButton?.setTextColor(resources.getColor(R.color.sushi_white))

                // Only the exact strings "plan" and "member" show a page. For example, "member"
                // also reveals the top gradient, while a null result or any other viewType keeps
                // the retry overlay.
                when (homePageData?.viewType) {
                    "plan" -> {
                        // The "ProPlanPageFragment" tag is the one onActivityResult uses to find
                        // this fragment.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, ProPlanPageFragment.newInstance(model),"ProPlanPageFragment")
                            .commit()
                    }
                    "member" -> {
                        topGradient?.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, ProMembershipFragment.newInstance(model),"GoldPlanPageV15Fragment")
                            .commit()
                    }
                    else -> {
                        overlay?.setItem(buildNcvOverlay {
                            getHomePageData(model)
                        })
                        return@withContext
                    }
                }
                // This runs after the plan and member branches only; the else branch returns early
                // so its retry overlay stays in place.
                overlay?.setItem(buildNoDataOverlay())
            }
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("getHostPageData")
    override val pageData: ProHomePageData? get() = homePageData

    /**
     * Non-null accessor for ProPageDataProvider; it throws NullPointerException if called before a
     * fetch has stored data.
     */
    override fun getPageData(): ProHomePageData {
        return homePageData!!
    }

    /**
     * Shows the membership fragment directly, without a fetch; the guard stops a transaction from
     * being committed on a finishing or destroyed activity, and any stored login action is
     * dropped.
     */
    override fun bindInitModel(model: ProHomePageInitModel) {
        if (!isFinishing && !isDestroyed) {
            postLoginAction = null
            topGradient?.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ProMembershipFragment.newInstance(model),"GoldPlanPageV15Fragment")
                .commit()
        }
    }

    override fun addListener(listener: LoginListener?) {
        communicator.sessionHelper.addListener(listener)
    }

    /**
     * Runs the stored action once and then clears it, so a second call does nothing; with no
     * action stored it also does nothing.
     */
    override fun onRetry() {
        if (!isFinishing && !isDestroyed) {
            postLoginAction?.invoke(this)
            postLoginAction = null
        }
    }

    override fun onDialogDismissed() {
        this.communicator.onDialogDismissed()
    }

    /**
     * Every message closes the activity, whatever its identifier.
     */
    override fun onMessage(identifier: String) {
        finish()
    }

    override fun showMessage(message: String?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the plan fragment, found by its tag, dismisses its overlay, and nothing
        // happens if that fragment isn't shown; any other result drops the stored login action.
        if (requestCode == 19993) {
            if (resultCode == Activity.RESULT_OK) {
                (supportFragmentManager.findFragmentByTag("ProPlanPageFragment") as? ProPlanPageFragment)?.viewModel?.dismissOverlay()
            } else {
                postLoginAction = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The communicator holds this activity only through a weak reference.
        communicator.activityRef = WeakReference(this)
        setContentView(R.layout.activity_pro_plan_page)
        val initModel = intent.getSerializableExtra("init_model") as? ProHomePageInitModel
        if (initModel != null) {
            backButton = findViewById<ZIconFontTextView>(R.id.backButton)
            topGradient = findViewById<View>(R.id.topGradient)
            overlay = findViewById<CyraVio<CyraVioData>>(R.id.overlay)
            backButton?.setOnClickListener(CloseClickListener(this))
            // The gradient stays hidden until the member branch or bindInitModel shows it.
            topGradient?.visibility = View.GONE
            overlay?.setItem(buildLoadingOverlay())
            StatusBarUtils.clearLightStatusBar(this)
            StatusBarUtils.setStatusBarColor(this, R.color.sushi_black)
            getHomePageData(initModel)
        }else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        postLoginAction = null
        // Cancelling the scope stops a pending fetch together with its Main-thread view updates.
        cancel()
    }

    override fun removeListener(listener: LoginListener?) {
        communicator.sessionHelper.removeListener(listener)
    }

    override fun dispatch(onPostLogin: (Context) -> Unit, forLogin: Boolean?) {
        // forLogin is not used; the action is stored first and then run later through onRetry,
        // after AppUtils.openZomatoActivity.
        postLoginAction = onPostLogin
        AppUtils.openZomatoActivity(true, this, "GoldPlanPage")
    }

    override fun onGoldPlanResult(requestCode: Int, result: GoldPlanResult?) {
        communicator.onGoldPlanResult(requestCode, result)
    }

    override fun addLocationListener(listener: LocationListener) {
        communicator.addLocationListener(listener)
    }

    override fun removeLocationListener(listener: LocationListener) {
        communicator.removeLocationListener(listener)
    }

    override fun <T : Any?> get(aClass: Class<T>): T? {
        // Uses isAssignableFrom, so MessageListener or any supertype of it returns this activity.
        // For example, get(MessageListener::class.java) gives this, while get(String::class.java)
        // gives null.
        return if (aClass.isAssignableFrom(MessageListener::class.java)) {
            return this as T
        } else {
            null
        }
    }
}
