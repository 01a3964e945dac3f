/*
 * Callback that receives the start and end of an item range.
 */
package app.collection.contract

interface ItemRangeListener {
    fun onRangeChanged(start:Int, end:Int)
}
