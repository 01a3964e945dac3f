/*
 * Contract the fragment uses for tab data: start a fetch, observe mapped list resources, add extra
 * rows, and read the empty-state flag.
 */
package app.obp.view

import androidx.lifecycle.LiveData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface ObpRepository {
    fun getItemsLiveData(): LiveData<Resource<List<UniversalRvData>>>

    fun getAbFlag(): Int

    fun addItems(items: List<UniversalRvData>)

    fun fetchTabData(menuTabType: String?)
}
