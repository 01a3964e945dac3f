/*
 * Pairs a value with a SUCCESS, ERROR or LOADING status and an optional message. The constructor
 * is private, so instances come only from the three companion factories.
 */
package payments.zomato.network

class Resource<T> private constructor(val status: Resource.Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Resource.Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            return Resource(Resource.Status.ERROR, null, msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Resource.Status.LOADING, null, null   )
        }
    }
}
