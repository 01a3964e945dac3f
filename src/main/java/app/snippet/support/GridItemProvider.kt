/*
 * Lets an item be flagged, mutably, as a grid item.
 */
package app.snippet.support

interface GridItemProvider {
    var isGridItem: Boolean
}
