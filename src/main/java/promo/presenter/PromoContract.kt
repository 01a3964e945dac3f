/*
 * Exposes the promo rows as observable list data, plus a retry hook.
 */
package promo.presenter

import androidx.lifecycle.MutableLiveData as r
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface PromoContract {
    fun getPromoList(): r<List<UniversalRvData>>
    fun onRetry()
}
