package payments.zomato.paymentkit.common

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import payments.ui.PaymentsSdk as PaymentsGlobalStore
import payments.api.service.PaymentApi as PaymentsService

/**
 * Wraps PaymentsGlobalStore.globalService as a mutable property reference, so reflection can read
 * or replace the payments service held by the store. This is the same shared service the credit
 * line sign-up screen hands to its repository. The set method casts its argument to the service
 * type, so a null or other object throws rather than being stored.
 */
class PaymentsGlobalStoreInitializeGlobals1 : MutablePropertyReference0 {
    constructor(
        receiver: PaymentsGlobalStore
    ) : super(receiver) {

    }

    override val name: String
        get() = "globalService"

    override fun getOwner(): KDeclarationContainer {
        return PaymentsGlobalStore::class
    }

    override fun getSignature(): String {
        return "getGlobalService()Lpayments/zomato/paymentkit/paymentmethods/repository/PaymentsService;"
    }

    override fun get(): Any {
        return PaymentsGlobalStore.globalService
    }

    override fun set(value: Any?) {
        PaymentsGlobalStore.globalService = value as PaymentsService
    }
}
