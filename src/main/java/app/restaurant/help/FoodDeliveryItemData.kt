/*
 * Holds three non-null strings, title, subtitile and actionText, as a plain data class with no
 * JSON annotations.
 */
package app.restaurant.help

data class FoodDeliveryItemData(
    val title: String,
    val subtitile: String,
    val actionText: String
) {
    /**
     * Replaces only the generated toString; equals, hashCode and copy still use all three
     * properties.
     */
    override fun toString(): String {
        val sb = StringBuilder("FoodDeliveryItemData(title=")
        sb.append(title)
        sb.append(", subtitile=")
        sb.append(subtitile)
        sb.append(", actionText=")
        sb.append(actionText)
        sb.append(")")
        return sb.toString()
    }
}
