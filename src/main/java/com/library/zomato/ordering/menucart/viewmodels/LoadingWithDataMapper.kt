/*
 * Is true only while a resource is loading yet already holds data, and a null input yields false.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.arch.core.util.Function as a
import com.zomato.commons.network.Resource

object LoadingWithDataMapper : a<Resource<Any?>, Boolean> {
    override fun apply(input: Resource<Any?>?): Boolean {
        return input?.status == Resource.Status.LOADING && input.data != null
    }
}
