/*
 * Declares an empty class with no members or state.
 */
package app.restaurant.help

class HelpDataHolder
