/*
 * On click, opens the showcase's non-empty deeplink, or failing that its non-empty url, then hides
 * the showcase whether or not anything was opened.
 */
package app.red.goldplan

import android.text.TextUtils
import android.view.View
import app.callbacks3.ClickListener
import com.zomato.zdatakit.restaurantModals.Showcase

class ShowcaseClickListener(private val viewModel: GoldPlanViewModel, private val showcase: Showcase) :
    ClickListener {
    override fun onClick(v: View) {
        if (!TextUtils.isEmpty(showcase.deeplink)) {
            viewModel.pageInteraction?.openDeeplink(showcase.deeplink)
        } else if (!TextUtils.isEmpty(showcase.url)) {
            viewModel.pageInteraction?.openUrl(showcase.url)
        }
        viewModel.pageInteraction?.hideShowcase()
    }
}
