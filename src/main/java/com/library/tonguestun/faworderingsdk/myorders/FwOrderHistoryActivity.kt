/*
 * Hosts MyOrderTabsFragment inside the fragment_holder layout, under a toolbar titled from
 * AppStrings.title_order_history.
 */
package com.library.tonguestun.faworderingsdk.myorders

import android.os.Bundle
import app.databinding.AppStrings
import app.databinding.IdResources
import app.databinding.LayoutResources
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.myorders.tabs.MyOrderTabsFragment
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class FwOrderHistoryActivity : ZToolBarActivity() {

    /**
     * Lazy, so the fragment is constructed only when the first creation actually adds it.
     */
    private val myOrderFragmentDelegate = lazy { MyOrderTabsFragment() }

    companion object FwOrderHistoryActivityCompanion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.fragment_holder)
        setToolbarTitle(ResourceUtils.getString(AppStrings.title_order_history))
        // After a recreation the fragment manager restores the existing fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(IdResources.root, myOrderFragmentDelegate.value, MyOrderTabsFragment::class.java.simpleName)
            }.commit()
        }
    }

}
