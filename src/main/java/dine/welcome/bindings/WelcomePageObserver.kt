/*
 * Binds each welcome page payload onto the fragment. It stores the data on the fragment, fills the
 * header texts, logo and carousel, passes the disclaimer and buttons to the fragment's own
 * methods, and opens the sanitization sheet when that section is present. A null payload is
 * ignored, so whatever was bound before stays on screen. A tag lookup keeps repeated emissions
 * from stacking more than one sheet.
 */
package dine.welcome.bindings

import android.os.Bundle
import app.R
import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.dine.welcome.data.ZDineTableSanitizationPageData
import com.library.zomato.ordering.dine.welcome.data.ZDineWelcomePageData
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ZViewPagerSnippetType3
import app.ui.extensions.setImageData
import app.ui.util.setTextData
import app.ui.util.`_$_findCachedViewById`

class WelcomePageObserver<T>(private val fragment: DineWelcomeFragment) : s<ZDineWelcomePageData?> {
    override fun onChanged(pageData: ZDineWelcomePageData?) {
        pageData?.let { data ->
            fragment.pageData = data

            (fragment.`_$_findCachedViewById`(R.id.headerTitle) as ZTextView?).setTextData(data.headerTitle)
            (fragment.`_$_findCachedViewById`(R.id.headerSubtitle) as ZTextView?).setTextData(data.headerSubtitle)
            (fragment.`_$_findCachedViewById`(R.id.logo) as ZImageView?).setImageData(data.logo)
            (fragment.`_$_findCachedViewById`(R.id.viewPager) as ZViewPagerSnippetType3).setData(data.carouselData)
            fragment.showDisclaimer(data.disclaimerData)
            fragment.bindButtons(data.primaryButtonData, data.secondaryButtonData)

            // The view model sets this section only when the network data has it, so most loads
            // without it open no sheet.
            data.sanitizationPageData?.let { sanitizationData ->
                showSanitizationLayout(fragment, sanitizationData)
            }
        }
    }

    // Shows the sanitization sheet once, unless one is already attached
    private fun showSanitizationLayout(fragment: DineWelcomeFragment, sanitizationData: ZDineTableSanitizationPageData?) {
        // The sheet is only shown while the fragment is added and its activity can still host a
        // fragment transaction.
        if (fragment.isAdded) {
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                activity.supportFragmentManager.findFragmentByTag("DineTableSanitizationBottomSheet") ?: DineTableSanitizationBottomSheet().apply {
                    val bundle = Bundle().apply {
                        putSerializable("init_model", fragment.initModel)
                        putSerializable("page_data", sanitizationData)
                    }
                    arguments = bundle
                    // Not cancelable, so a back press or a tap outside does not dismiss the sheet.
                    isCancelable = false
                }.show(activity.supportFragmentManager, "DineTableSanitizationBottomSheet")
            }
        }
    }
}
