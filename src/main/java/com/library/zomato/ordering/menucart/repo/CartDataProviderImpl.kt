/*
 * Exposes a CartRepoImpl's state through the CartDataProvider interface. The voucher, gold,
 * payment and credit getters hand back objects the repo already holds. The instruction and offer
 * getters wrap this provider. The extra user/restaurant getter builds a new snapshot on each call,
 * so what a caller reads reflects the repo at the moment it asks.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider
import com.library.zomato.ordering.menucart.providers.ExtraUserResData
import menucart.view.providers.ExtraUserResDataImpl

class CartDataProviderImpl(val repo: CartRepoImpl): CartDataProvider {
    override fun getCartVoucherDataProvider(): CartDataProvider.CartVoucherDataProvider {
        return repo.cartVoucherDataProvider
    }

    override fun getExtraUserResDataProvider(): CartDataProvider.ExtraUserResDataProvider {
        val userPhone = repo.user?.phone
        val userAddress = repo.selectedLocation.userAddress
        // The address ID comes from the user address's id, then from the location's addressId; if
        // both are missing it becomes 0 and is sent as "0".
        val addressID = (if (userAddress != null) userAddress.id else repo.selectedLocation
            .zomatoLocation?.addressId) ?: 0
        // Vendor fields are filled only for a pre-address cart. The auth key must also be
        // non-empty, or it stays null.
        val vendorID = if (repo.isPreAddress) "${repo.vendorId}" else null
        val venderAuthKey = if (repo.isPreAddress && !repo.vendorAuthKey.isNullOrEmpty()) repo.vendorAuthKey else null
        val restaurantID = "${repo.resId}"
        return ExtraUserResDataImpl(
            ExtraUserResData(
                userPhone = userPhone,
                resID = restaurantID,
                addressID = "$addressID",
                vendorID = vendorID,
                vendorAuthKey = venderAuthKey,
                selectedContactId = repo.contactId,
                userName = repo.userName
        ))
    }

    override fun getGoldDataProvider(): CartDataProvider.GoldDataProvider {
        // The gold flag is refreshed from the repository on every call before the provider is
        // returned.
        return repo.goldCartDataProvider.apply {
           this.goldApplied = repo.isGoldApplied
        }
    }

    override fun getInstructionDataProvider(): CartDataProvider.InstructionDataProvider {
        return InstructionDataProviderImpl(this)
    }

    override fun getOfferDataProvider(): CartDataProvider.OfferDataProvider {
        return OfferDataProviderImpl(this)
    }

    override fun getPaymentDataProvider(): CartDataProvider.PaymentDataProvider {
        return repo.paymentDataProvider
    }

    override fun getZomatoCreditDataProvider(): CartDataProvider.ZomatoCreditDataProvider {
        return repo.zomatoCreditDataProvider
    }
}
