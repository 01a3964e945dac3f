package snippet.twotext.render

/**
 * Optional padding per side; null leaves that side's padding unset.
 */
data class PaddingData(val topPadding: Int? = null, @JvmField val bottomPadding: Int?  = null, val startPadding: Int? = null, val endPadding: Int? = null)
