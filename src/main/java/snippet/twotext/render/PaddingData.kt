/*
 * Optional paddings; only endPadding lacks @JvmField, so Java code reads it through its getter.
 */
package snippet.twotext.render

data class PaddingData(@JvmField val topPadding: Int? = null, @JvmField val bottomPadding: Int?  = null, @JvmField val startPadding: Int? = null, val endPadding: Int? = null)
