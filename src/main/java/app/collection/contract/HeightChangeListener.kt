/*
 * Callback that receives a height once a view has computed it.
 */
package app.collection.contract

interface HeightChangeListener {
    fun onHeightChanged(height:Int)
}
