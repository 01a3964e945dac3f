/*
 * Loads a T and reports it to a Callback of T or a supertype.
 */
package app.elsavo.data

import app.callback3.Callback

interface DataFetcher<T> {
    fun fetch(callback: Callback<in T>)
}
