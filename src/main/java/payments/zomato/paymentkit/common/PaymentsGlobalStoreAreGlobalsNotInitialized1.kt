/*
 * Wraps PaymentsGlobalStore.globalCountryId as a mutable property reference that reports its name,
 * owning class and getter signature to Kotlin reflection. The get method reads the one shared
 * value on the store and set replaces it. The set method accepts only a String, and any other
 * value or a null throws.
 */
package payments.zomato.paymentkit.common

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import payments.ui.PaymentsSdk as PaymentsGlobalStore

class PaymentsGlobalStoreAreGlobalsNotInitialized1 : MutablePropertyReference0 {
    constructor(
        receiver: PaymentsGlobalStore
    ) : super(receiver) {

    }

    override val name: String
        get() = "globalCountryId"

    override fun getOwner(): KDeclarationContainer {
        return PaymentsGlobalStore::class
    }

    override fun getSignature(): String {
        return "getGlobalCountryId()Ljava/lang/String;"
    }

    override fun get(): Any {
        return PaymentsGlobalStore.globalCountryId
    }

    override fun set(value: Any?) {
        PaymentsGlobalStore.globalCountryId = value as String
    }

}
