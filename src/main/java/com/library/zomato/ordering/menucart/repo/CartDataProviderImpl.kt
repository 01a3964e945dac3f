package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider
import com.library.zomato.ordering.menucart.providers.ExtraUserResData
import menucart.view.providers.ExtraUserResDataImpl

/**
 * Adapts CartRepoImpl to CartDataProvider; each getter pulls current state from the repo.
 */
class CartDataProviderImpl(val repo: CartRepoImpl): CartDataProvider {
    override fun getCartVoucherDataProvider(): CartDataProvider.CartVoucherDataProvider {
        return repo.getCartVoucherDataProvider()
    }

    override fun getExtraUserResDataProvider(): CartDataProvider.ExtraUserResDataProvider {
        val userPhone = repo.getUser()?.phone
        val userAddress = repo.getSelectedLocation().userAddress
        // Prefers the saved user address id, then the location's addressId, else 0, so "0" is sent
        // when neither exists.
        val addressID = (if (userAddress != null) userAddress.id else repo.getSelectedLocation()
            .zomatoLocation?.addressId) ?: 0
        // Vendor fields are sent only for a pre-address; otherwise they stay null.
        val vendorID = if (repo.isPreAddress()) "${repo.getVendorId()}" else null
        // An empty auth key is turned into null so an empty value is not passed along.
        val venderAuthKey = if (repo.isPreAddress() && !repo.getVendorAuthKey().isNullOrEmpty()) repo.getVendorAuthKey() else null
        val restaurantID = "${repo.getResId()}"
        return ExtraUserResDataImpl(
            ExtraUserResData(
                userPhone = userPhone,
                resID = restaurantID,
                addressID = "$addressID",
                vendorID = vendorID,
                venderAuthkey = venderAuthKey,
                guestToken = repo.guestToken,
                userName = repo.getUserName()
        ))
    }

    override fun getGoldDataProvider(): CartDataProvider.GoldDataProvider {
        // The gold flag is refreshed from goldManager on every call before the provider is
        // returned.
        return repo.getGoldCartDataProvider().apply {
           this.goldApplied = repo.goldManager.isGoldApplied()
        }
    }

    override fun getInstructionDataProvider(): CartDataProvider.InstructionDataProvider {
        return InstructionDataProviderImpl(this)
    }

    override fun getOfferDataProvider(): CartDataProvider.OfferDataProvider {
        return OfferDataProviderImpl(this)
    }

    override fun getPaymentDataProvider(): CartDataProvider.PaymentDataProvider {
        return repo.getPaymentDataProvider()
    }

    override fun getZomatoCreditDataProvider(): CartDataProvider.ZomatoCreditDataProvider {
        return repo.getZomatoCreditDataProvider()
    }
}
