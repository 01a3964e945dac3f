package app.utils.common

import d.k.d.j.e.k.r0

/** List helpers of the booking slot lists. */
object ViewUtils2 {

    /** The list's item at the index, or null when there is no such index. */
    @JvmStatic
    fun <T> getItemAtIndex(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** Same as getItemAtIndex. */
    @JvmStatic
    fun <T> getSafeItem(list: List<T>?, index: Int): T? = r0.H1(list, index)
}
