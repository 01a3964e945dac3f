/*
 * Holds the state of a row of indicator dots. The constructor gives each position a size-level
 * byte, and getDotSize turns a level into a size through the supplied map. selectedIndex and
 * lastIndex both start at 0.
 */
package app.snippet.dots

class DotIndicatorState(
    dotsCount: Int,
    val dotCount: Int,
    val dotWidth: Int,
    val dotSpacing: Int,
    dotSizes: Map<Byte, Int>,
    val changeListener: DotChangeListener? = null
) {
    var selectedIndex = 0
    var lastIndex = 0

    val dotSizes: Map<Byte, Int>

    var dotTypes: ByteArray

    init {
        dotTypes = ByteArray(dotsCount)
        this.dotSizes = dotSizes
        // Each position holds a size level that is looked up in dotSizes
        if (dotsCount > 0) {
            dotTypes[0] = 6
        }
        // With up to five dots the first is level 6 and the rest are level 5; eight dots give
        // [6,5,5,5,4,2,0,0].
        if (dotsCount <= 5) {
            for (i in 1 until dotsCount) {
                dotTypes[i] = 5
            }
        } else {
            var j = 1
            while (j <= 3) {
                dotTypes[j] = 5
                j++
            }
            dotTypes[4] = 4
            if (dotsCount > 5) {
                dotTypes[5] = 2
            }
            var k = 6
            while (k < dotsCount) {
                dotTypes[k] = 0
                k++
            }
        }
    }

    /**
     * A level missing from dotSizes yields 0.
     */
    fun getDotSize(dotType: Byte): Int {
        return dotSizes[dotType] ?: 0
    }

    interface DotChangeListener {
        fun onDotChanged(index: Int)
    }

    companion object
}
