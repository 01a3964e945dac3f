/*
 * Four optional margins, each null unless given, compared by value.
 */
package snippet.twotext.render

data class MarginData(
    val topMargin: Int? = null,
    val bottomMargin: Int? = null,
    val startMargin: Int? = null,
    val endMargin: Int? = null
)
