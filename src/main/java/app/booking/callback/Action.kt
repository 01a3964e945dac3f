/*
 * Single-method callback contract: implementers perform their work in execute, taking and
 * returning nothing.
 */
package app.booking.callback

interface Action {
    fun execute()
}
