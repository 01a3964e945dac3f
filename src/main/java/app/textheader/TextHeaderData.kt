/*
 * Describes a text header row by id plus optional title, subtitle and rightIcon, all defaulting to
 * null, with value equality over every field.
 */
package app.textheader

class TextHeaderData(
    val id: Long,
    val title: String? = null,
    val subtitle: String? = null,
    val rightIcon: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextHeaderData) return false
        return id == other.id &&
                title == other.title &&
                subtitle == other.subtitle &&
                rightIcon == other.rightIcon
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each null field adds 0, and the running result is multiplied by 31 before each field is
        // added.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextHeader(id=$id, title=$title, subtitle=$subtitle, rightIcon=$rightIcon)"
    }
}
