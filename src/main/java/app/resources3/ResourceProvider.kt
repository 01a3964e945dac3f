/*
 * Abstracts resource lookups by id, so callers need not hold a Context.
 */
package app.resources3

interface ResourceProvider {

    fun getDimension(id: Int): Float

    fun getInteger(id: Int): Int

    fun getFormattedString(id: Int, vararg formatArgs: Any?): String

    fun getQuantity(id: Int): Int

    fun getString(id: Int): String

}
