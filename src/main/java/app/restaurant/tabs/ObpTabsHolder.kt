/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.restaurant.tabs

class ObpTabsHolder {

    companion object
}
