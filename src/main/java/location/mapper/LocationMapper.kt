/*
 * Copies the fields of a saved UserAddress onto a new ZomatoLocation so an address can be used
 * where a location is expected, through one stateless companion function that only reads the
 * address.
 */
package location.mapper

import android.text.TextUtils
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.City
import com.library.zomato.ordering.location.model.ZomatoLocation
import d.k.d.j.e.k.r0

class LocationMapper {
    companion object {
        fun toZomatoLocation(userAddress: UserAddress): ZomatoLocation {
            val data = userAddress
            val zomatoLocation = ZomatoLocation()

            zomatoLocation.entityId = data.getEntityId()
            // A missing entity type becomes an empty string rather than null.
            zomatoLocation.entityType = data.getEntityType() ?: ""

            // Set only when both parts are non-empty: alias Home and subzone Indiranagar give Home
            // - Indiranagar; otherwise entityName keeps its default.
            if (!TextUtils.isEmpty(data.getAlias()) && !TextUtils.isEmpty(data.getDeliverySubzoneName())) {
                zomatoLocation.entityName = data.getAlias() + " - " + data.getDeliverySubzoneName()
            }

            zomatoLocation.displayTitle = r0.P2(data.getDisplayTitle())
            zomatoLocation.displaySubtitle = r0.P2(data.getDisplaySubtitle())
            zomatoLocation.entityNameAlias = r0.P2(data.getAddressText())

            zomatoLocation.addressId = data.getId()
            zomatoLocation.isOrderLocation = data.getIsOrderLocation()
            zomatoLocation.entityLatitude = data.getLatitude()
            zomatoLocation.entityLongitude = data.getLongitude()

            zomatoLocation.place = data.getPlace()
            // A fresh City carries only the address's city id; its other fields keep their
            // defaults.
            zomatoLocation.city = City()
            zomatoLocation.city?.let {
                it.id = data.getCityId()
            }

            zomatoLocation.icon = data.getIcon()
            zomatoLocation.distance = data.getDistance()
            zomatoLocation.distanceInMetres = data.getDistanceInMetres()

            return zomatoLocation
        }
    }
}
