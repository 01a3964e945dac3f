/*
 * Gives reflective read and write access to WinecellarHelper.retrofit through a Kotlin property
 * reference named retrofit, whose getter signature returns a Retrofit. Writes cast the value to
 * Retrofit, so a null or any other type throws rather than replacing the shared instance.
 */
package payments.zomato.paymentkit.cards.winecellar.wincellarservices

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import retrofit2.Retrofit

class WinecellarHelperGetRetrofit21 : MutablePropertyReference0 {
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
        WinecellarHelper.retrofit = value as Retrofit
    }

}
