/*
 * Reports a selection by position, with an optional title and ids.
 */
package app.crystal.rider

interface SelectionCallback{
    fun onSelection(currentPos:Int,title:String?,ids:List<Int>?)
}
