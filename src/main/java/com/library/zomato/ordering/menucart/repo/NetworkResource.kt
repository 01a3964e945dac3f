/*
 * Wraps a network result as a status with optional data and error. The private constructor means
 * results can only be made through success, error and loading.
 */
package com.library.zomato.ordering.menucart.repo

class NetworkResource<T> private constructor(val status: Status, val data: T?, val error: Any?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object Factory {
        fun <T> success(data: T): NetworkResource<T> {
            return NetworkResource(Status.SUCCESS, data, null)
        }

        /**
         * The data argument is not stored: an error result always has null data and keeps
         * errorMessage as its error.
         */
        fun <T> error(errorMessage: Any? = null, data: Any? = null): NetworkResource<T> {
            return NetworkResource(Status.ERROR, null, errorMessage)
        }

        fun <T> loading(): NetworkResource<T> = NetworkResource(Status.LOADING, null, null)
    }
}
