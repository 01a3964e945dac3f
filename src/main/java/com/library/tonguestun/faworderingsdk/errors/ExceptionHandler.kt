package com.library.tonguestun.faworderingsdk.errors

import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.R
import com.zomato.commons.network.Resource

/**
 * Turns a failed FAW request (its exception) into the error resource the screens show: the
 * exception's own message or the generic one.
 */
class ExceptionHandler<T> {

    fun handleException(exception: Exception): Resource<T> {
        return Resource.error(exception.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
    }
}
