/*
 * Pairs the menu API service with the LiveData where MenuTabCallback posts each result and from
 * which ObpRepositoryImpl maps rows.
 */
package app.obp.view

import androidx.lifecycle.MutableLiveData
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.zomato.commons.network.Resource

class MenuDataStore(val obpPageApiService: MenuApiService) {
    var resourceLiveData: MutableLiveData<Resource<Restaurant>> =
        MutableLiveData<Resource<Restaurant>>()
}
