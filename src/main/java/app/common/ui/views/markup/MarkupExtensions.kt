package app.common.ui.views.markup

import app.ui.spannable.MarkupParser

/** The text with its markup turned into spans (see MarkupParser.parseMarkup). */
fun CharSequence.parseMarkup(): CharSequence = MarkupParser.parseMarkup(this)
