/*
 * A no-argument hook that the cafe picker receives as its callback.
 */
package app.location.select

interface LocationCallback {
    fun onCompleted()
}
