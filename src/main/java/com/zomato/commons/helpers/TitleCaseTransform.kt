package com.zomato.commons.helpers

import java.util.Locale

class TitleCaseTransform(private val locale: Locale) : Function1<String, String> {

    override fun invoke(word: String): String {
        if (word.isNotEmpty()) {
            val firstChar = word[0]
            // Only a leading lowercase char is changed; empty strings and words already
            // capitalised come back unchanged.
            if (Character.isLowerCase(firstChar)) {
                val builder = StringBuilder()
                // Titlecase form of the first char
                val titleCaseChar = Character.toTitleCase(firstChar)
                // Digraph characters such as 'ǆ' have a titlecase form that differs from their uppercase form
                if (titleCaseChar != Character.toUpperCase(firstChar)) {
                    builder.append(titleCaseChar)
                } else {
                    // Uses the locale-aware uppercase, so for example Turkish 'i' becomes 'İ'.
                    builder.append(word.substring(0, 1).toUpperCase(locale))
                }
                // Append rest of the string as is
                builder.append(word.substring(1))
                return builder.toString()
            }
        }

        return word
    }

}
