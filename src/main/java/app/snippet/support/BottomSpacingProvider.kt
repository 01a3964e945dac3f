/*
 * Lets an item carry a mutable bottom spacing value.
 */
package app.snippet.support

interface BottomSpacingProvider {
    var bottomSpacing: Int
}
