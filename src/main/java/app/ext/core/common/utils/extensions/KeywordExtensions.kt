package app.ext.core.common.utils.extensions

/** The search keyword as it is sent: without surrounding blanks; a blank or missing keyword is null. */
fun sanitizeKeyword(keyword: String?): String? = keyword?.trim()?.takeIf { it.isNotEmpty() }
