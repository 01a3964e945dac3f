/*
 * Receives a chosen result, either as a ZomatoLocation or as an AddressResultModel.
 */
package location.picker

import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.order.address.v2.AddressResultModel

interface LocationSelectionListener {
    fun onLocationSelected(zomatoLocation: ZomatoLocation)
    fun onAddressSelected(addressResultModel: AddressResultModel)
}
