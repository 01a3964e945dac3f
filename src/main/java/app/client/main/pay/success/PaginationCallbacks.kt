package app.client.main.pay.success

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.utils.ViewUtils
import com.application.zomato.zomatoPay.success.LorneVioSuccessFragment

/**
 * Background colour of each row of the success page, for its colour decoration: the row's own
 * bgColor; null for rows without one or once the fragment is detached.
 */
class PaginationCallbacks(private val fragment: LorneVioSuccessFragment) : ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? =
        (fragment.adapter.getItemOrNull(position) as? BackgroundColorable)?.bgColor?.let { data ->
            ViewUtils.getColorFromData(fragment.context ?: return null, data)
        }
}
