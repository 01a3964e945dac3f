/*
 * Exposes a HomeListFragment's adapter property as a Kotlin mutable property reference: get and
 * set read and write that fragment's UniversalAdapter, while owner, name and signature describe
 * the property.
 */
package com.library.zomato.ordering.home

import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class AdapterPropertyReference(receiver: HomeListFragment) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as HomeListFragment).adapter
    }

    /**
     * A value of any type other than UniversalAdapter fails the cast.
     */
    override fun set(value: Any?) {
        (this.receiver as HomeListFragment).adapter = value as UniversalAdapter
    }

    override fun getSignature(): String {
        return "getAdapter()Lcom/zomato/ui/lib/utils/rv/adapter/UniversalAdapter;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HomeListFragment::class.java)
    }

    override val name: String
        get() = "adapter"
}
