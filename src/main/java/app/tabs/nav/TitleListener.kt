/*
 * Single-method callback that receives new title text as a String.
 */
package app.tabs.nav

interface TitleListener {
    fun onTitleChanged(str: String)
}
