/*
 * Exposes a single item count to code that needs only a size.
 */
package d.b.b.b.count

interface ItemCountProvider {
    fun getItemCount(): Int
}
