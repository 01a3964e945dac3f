/*
 * Carries one footer row's id and optional text, with value equality over both fields.
 */
package app.sectionfooter

class SectionFooterData2(
    val id: Long,
    val text: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionFooterData2) return false
        return id == other.id &&
                text == other.text
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null text hashes as 0, so footers with equal ids and null texts get equal hashes.
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionFooter(id=$id, text=$text)"
    }
}
