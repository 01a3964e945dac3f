/*
 * Supplies a vertical on-screen position, which StickyHeaderViewHolder takes from its item view.
 */
package app.recyclerview.list

interface ScreenOffsetProvider {
    fun getScreenY(): Int
}
