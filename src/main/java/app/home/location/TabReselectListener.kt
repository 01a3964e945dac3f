/*
 * Single-method callback that receives the position of a reselected tab.
 */
package app.home.location

interface TabReselectListener {
    fun onTabReselected(position: Int)
}
