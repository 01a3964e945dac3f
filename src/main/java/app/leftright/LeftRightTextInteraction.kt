/*
 * Separate callbacks for left and right text taps with an untyped, nullable item.
 */
package app.leftright

interface LeftRightTextInteraction {
    fun onLeftTextClick(item: Any?)
    fun onRightTextClick(item: Any?)
}
