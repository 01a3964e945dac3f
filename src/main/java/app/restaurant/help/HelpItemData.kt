/*
 * Holds three non-null strings, title, subtitle and actionText, as a plain data class without JSON
 * annotations.
 */
package app.restaurant.help

data class HelpItemData(
    val title: String,
    val subtitle: String,
    val actionText: String
) {
    /**
     * Replaces only the generated toString; equals, hashCode and copy still use all three.
     */
    override fun toString(): String {
        val sb = StringBuilder("HelpItemData(title=")
        sb.append(title)
        sb.append(", subtitle=")
        sb.append(subtitle)
        sb.append(", actionText=")
        sb.append(actionText)
        sb.append(")")
        return sb.toString()
    }
}
