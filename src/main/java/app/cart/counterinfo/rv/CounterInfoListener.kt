/*
 * Callback contract for counter-info rows, whose implementers receive a counter id string.
 */
package app.cart.counterinfo.rv

interface CounterInfoListener {
    fun onCounterChanged(counterId: String)
}
