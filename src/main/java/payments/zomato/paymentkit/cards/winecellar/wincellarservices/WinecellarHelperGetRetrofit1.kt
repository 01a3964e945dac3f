/*
 * Exposes WinecellarHelper's retrofit property as a readable and writable Kotlin property
 * reference, reporting its name, owning class and JVM getter signature for reflection. Both get
 * and set act on the one shared WinecellarHelper.retrofit value rather than on the receiver passed
 * to the constructor.
 */
package payments.zomato.paymentkit.cards.winecellar.wincellarservices

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import retrofit2.Retrofit

class WinecellarHelperGetRetrofit1 : MutablePropertyReference0 {
    constructor(
        receiver: WinecellarHelper
    ) : super(receiver) {

    }

    override val name: String
        get() = "retrofit"

    override fun getOwner(): KDeclarationContainer {
        return WinecellarHelper::class
    }

    override fun getSignature(): String {
        return "getRetrofit()Lretrofit2/Retrofit;"
    }

    override fun get(): Any {
        return WinecellarHelper.retrofit
    }

    override fun set(value: Any?) {
        // The cast means a null or non-Retrofit value throws instead of being stored.
        WinecellarHelper.retrofit = value as Retrofit
    }

}
