package com.zomato.commons.network

/**
 * The state of a value that is being fetched: loading, arrived (success) or failed (error), with
 * the data and message that came with that state. Built through the factory functions, which the
 * callers reach as Resource.success(..), Resource.factory.success(..) or Resource.Factory.success(..).
 */
data class Resource<out T>(@JvmField val status: Status, @JvmField val data: T?, @JvmField val message: String?) {

    // Java callers read the fields and the getters both
    fun getStatus(): Status = status

    fun getData(): T? = data

    fun getMessage(): String? = message

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    object Factory {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /**
         * The state before any request: nothing has arrived yet, so it reads as loading with the
         * given starting data.
         */
        fun <T> initial(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }

    companion object {
        @JvmField
        val factory = Factory

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Factory.success(data)

        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String? = null, data: T? = null): Resource<T> = Factory.error(msg, data)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Factory.loading(data)
    }
}
