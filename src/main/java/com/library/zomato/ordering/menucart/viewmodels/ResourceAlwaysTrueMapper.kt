/*
 * Maps any resource, including null, to true. The two shared instances differ only in id, and any
 * other id passed to the constructor makes apply throw NullPointerException.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.arch.core.util.Function as a
import com.zomato.commons.network.Resource

class ResourceAlwaysTrueMapper(private val mapperId: Int) : a<Resource<*>?, Boolean> {

    override fun apply(input: Resource<*>?): Boolean {
        when (mapperId) {
            0 -> return true
            1 -> return true
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val ALWAYS_TRUE = ResourceAlwaysTrueMapper(0)

        @JvmField
        val ALWAYS_TRUE_ALT = ResourceAlwaysTrueMapper(1)
    }
}
