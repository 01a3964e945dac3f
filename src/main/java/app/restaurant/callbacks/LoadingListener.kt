/*
 * Callback that is told through one flag whether loading has started or stopped.
 */
package app.restaurant.callbacks

interface LoadingListener {
    fun onLoadingStateChanged(isLoading: Boolean)
}
