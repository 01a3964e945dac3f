/*
 * Exposes a HomeListFragment's viewModel property as a Kotlin mutable property reference: get and
 * set read and write that fragment's HomeListViewModel, while owner, name and signature describe
 * the property.
 */
package com.library.zomato.ordering.home

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ViewModelPropertyReference(receiver: HomeListFragment) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as HomeListFragment).viewModel
    }

    /**
     * A value of any type other than HomeListViewModel fails the cast.
     */
    override fun set(value: Any?) {
        (this.receiver as HomeListFragment).viewModel = value as HomeListViewModel
    }

    override fun getSignature(): String {
        return "getViewModel()Lcom/library/zomato/ordering/home/HomeListViewModel;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HomeListFragment::class.java)
    }

    override val name: String
        get() = "viewModel"
}
