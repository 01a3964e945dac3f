package app.ui.extensions

import app.view.utils.ViewUtils2 as SnippetViews

/** This text, or "" when there is none. */
fun String?.toNonNullString(): String = SnippetViews.toNonNullString(this)

/** The text, or "" when there is none. */
fun toSafeString(text: String?): String = SnippetViews.toNonNullString(text)

/** The HTML text as styled text. */
fun String.parseHtml(): CharSequence = android.text.Html.fromHtml(this, android.text.Html.FROM_HTML_MODE_LEGACY)
