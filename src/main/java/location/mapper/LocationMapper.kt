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

            zomatoLocation.setEntityId(data.getEntityId())
            // A null entity type is stored as an empty string rather than null.
            zomatoLocation.setEntityType(data.getEntityType() ?: "")

            // Entity name is set only when both alias and subzone name are non-empty, e.g. "Home -
            // Sector 5"; otherwise it is left unset.
            if (!TextUtils.isEmpty(data.getAlias()) && !TextUtils.isEmpty(data.getDeliverySubzoneName())) {
                zomatoLocation.setEntityName(data.getAlias() + " - " + data.getDeliverySubzoneName())
            }

            zomatoLocation.setDisplayTitle(r0.P2(data.getDisplayTitle()))
            zomatoLocation.setDisplaySubtitle(r0.P2(data.getDisplaySubtitle()))
            zomatoLocation.setEntityNameAlias(r0.P2(data.getAddressText()))

            zomatoLocation.setAddressId(data.getId())
            zomatoLocation.setOrderLocation(data.getIsOrderLocation())
            zomatoLocation.setEntityLatitude(data.getLatitude())
            zomatoLocation.setEntityLongitude(data.getLongitude())

            zomatoLocation.setPlace(data.getPlace())
            // A fresh City carrying only the city id is attached, so other city fields stay at
            // their defaults.
            zomatoLocation.setCity(City())
            zomatoLocation.getCity()?.let {
                it.setId(data.getCityId())
            }

            zomatoLocation.setIcon(data.getIcon())
            zomatoLocation.setDistance(data.getDistance())
            zomatoLocation.setDistanceInMetres(data.getDistanceInMetres())

            return zomatoLocation
        }
    }
}
