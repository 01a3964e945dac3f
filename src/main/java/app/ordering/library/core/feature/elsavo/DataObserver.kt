package app.ordering.library.core.feature.elsavo

import androidx.lifecycle.Observer
import com.library.zomato.ordering.restaurant.elsavo.ElsaVoFragment
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoData

/**
 * Hands each fetched ElsaVo page to the fragment's presenter; a null value changes nothing.
 */
class DataObserver(private val fragment: ElsaVoFragment) : Observer<ElsaVoData> {
    override fun onChanged(data: ElsaVoData?) {
        data ?: return
        ElsaVoFragment.presenterOf(fragment).setData(data)
    }
}
