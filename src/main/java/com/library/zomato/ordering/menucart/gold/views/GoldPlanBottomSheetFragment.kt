/*
 * Bottom sheet that hosts a plan page fragment created by OrderSDK's orderHandler from an
 * InitModel stored under the "initmodel" bundle key. onCreateView inflates the themed layout,
 * onViewCreated reads the model from saved state or arguments and swaps the page into
 * fragment_container, and onActivityCreated sizes the sheet. Results from the page go to the host
 * context when it implements GoldPlanCallback, and both a result and any message dismiss the
 * sheet.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import app.order.lib.core.R
import app.analytics2.MessageListener
import gold.callbacks.GoldPlanCallback
import gold.callbacks.GoldRefreshListener
import app.nav.ComponentProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import java.io.Serializable

/**
 * A fragment displaying a bottomsheet that hosts the gold plan page.
 */
class GoldPlanBottomSheetFragment : BaseBottomSheetProviderFragment(), GoldPlanCallback,
    GoldRefreshListener, MessageListener, ComponentProvider {

    /**
     * MessageListener lookups resolve to this fragment so messages land in onMessage; every other
     * type is delegated to getFromParent.
     */
    override fun <T : Any?> get(c: Class<T>): T? {
        return if (c.isAssignableFrom(MessageListener::class.java))
            this as T
        else
            getFromParent(c)
    }

    /**
     * The source argument is ignored in favour of the source saved in the InitModel; with no model
     * nothing is forwarded, yet the sheet still closes.
     */
    override fun onGoldPlanResult(source: Int, result: GoldPlanResult?) {
        getInitModel(arguments)?.let {
            if (context is GoldPlanCallback) {
                (context as GoldPlanCallback).onGoldPlanResult(it.source, result)
            }
        }
        dismiss()
    }

    var rootView: View? = null
    override fun onRefresh() {}

    /**
     * Every message closes the sheet, whatever its identifier.
     */
    override fun onMessage(identifier: String) {
        dismiss()
    }

    override fun showMessage(message: String?) {}

    /**
     * Serializable so it can sit in the arguments bundle and be read back by getInitModel.
     */
    class InitModel(
        val data: GoldPlanPageActionData,
        val resultRequired: Boolean,
        val source: Int
    ) : Serializable

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Example: on a 2000 px tall screen, the peek height and the content height both become
        // 1600 px.
        val maxHeight = (ViewUtils.getScreenHeight() * 0.8f).toInt()
        // The behavior belongs to the root view's parent, so expansion and peek height are skipped
        // when the root is not yet attached.
        val parent = rootView?.parent as? View
        if (parent != null) {
            val sheetBehavior = BottomSheetBehavior.from(parent)
            sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior?.setPeekHeight(maxHeight)
        }
        ViewUtils.setViewHeight(rootView, maxHeight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with AppTheme makes the layout inflate under that theme regardless
        // of the host activity's theme.
        rootView = inflater
            .cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
            .inflate(R.layout.bottomsheet_gold_plan_fragment, container, false)
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the arguments into saved state so the InitModel can be recovered in onViewCreated
        // after recreation.
        outState.putAll(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (if (savedInstanceState == null) arguments else savedInstanceState).let {
            // A recreated view reads the saved bundle holding those copied arguments; a first
            // creation reads arguments directly.
            val initModel = getInitModel(it)
            if (initModel != null) {
                val fragment =
                    OrderSDK.getInstance().orderHandler?.createFragment(
                        initModel.data.params,
                        initModel.resultRequired
                    )
                // Places the plan page into the sheet's container
                if (fragment != null) {
                    childFragmentManager.beginTransaction().run {
                        replace(R.id.fragment_container, fragment, "plan_page")
                        // Commits at once so the child is in place when this method returns, even
                        // if state has already been saved.
                        commitNowAllowingStateLoss()
                    }
                }
            } else {
                // Without an InitModel there is no page to show, so the sheet closes.
                dismiss()
            }
        }
    }

    /**
     * Yields null when the bundle is null, the key is missing or the stored value is not an
     * InitModel.
     */
    fun getInitModel(bundle: Bundle?) = bundle?.getSerializable("initmodel") as? InitModel
}
