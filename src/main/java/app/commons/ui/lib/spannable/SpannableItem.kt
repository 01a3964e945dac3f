package app.commons.ui.lib.spannable

/** Marks list text data whose text carries spans (e.g. a styled truncation action). */
interface SpannableItem
