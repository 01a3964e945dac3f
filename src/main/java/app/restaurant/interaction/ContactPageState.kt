/*
 * Wraps optional ContactActionFlags, null by default, which callers may replace at any time.
 */
package app.restaurant.interaction

class ContactPageState(
     var actionFlags : ContactActionFlags? = null
)
