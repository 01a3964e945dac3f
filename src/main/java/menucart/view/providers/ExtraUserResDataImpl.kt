/*
 * Adapts an optional ExtraUserResData to the cart's provider interface by reading its fields on
 * each call. Every getter returns null when the wrapped object is null.
 */
package menucart.view.providers

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider
import com.library.zomato.ordering.menucart.providers.ExtraUserResData

class ExtraUserResDataImpl(private val extraUserRes: ExtraUserResData?) : CartDataProvider.ExtraUserResDataProvider{
    override fun getAddressID(): String? {
        return extraUserRes?.addressID
    }

    override fun getRestaurantID(): String? {
        return extraUserRes?.resID
    }

    override fun getSelectedContactId(): String? {
        return extraUserRes?.selectedContactId
    }

    override fun getUserName(): String? {
        return extraUserRes?.userName
    }

    override fun getUserPhone(): String? {
        return extraUserRes?.userPhone
    }

    /**
     * The interface method's spelling differs from the field name vendorAuthKey, which is the
     * value returned here.
     */
    override fun getVenderAuthkey(): String? {
        return extraUserRes?.vendorAuthKey
    }

    override fun getVendorID(): String? {
        return extraUserRes?.vendorID
    }
}
