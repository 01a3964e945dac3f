/*
 * Exposes the FAQ load state as LiveData; fetchFaq starts a load that updates it.
 */
package gold.faq

import androidx.lifecycle.MutableLiveData
import app.gold.faq.GoldFaqResponse
import com.zomato.commons.network.Resource

interface GoldFaqRepository {
    fun getResource(): MutableLiveData<Resource<GoldFaqResponse>>
    fun fetchFaq()
}
