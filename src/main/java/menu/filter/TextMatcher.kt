/*
 * Strategies that decide whether a menu item matches a search keyword. Prefix and contains compare
 * the whole keyword to the item name without regard to case. Word order matches keyword words in
 * sequence against name words, and all-words checks keyword words against the description. All
 * comparisons lowercase text with the default locale and split it on single spaces, discarding
 * empty pieces.
 */
package menu.filter

import android.text.TextUtils
import com.library.zomato.ordering.data.ZMenuItem
import java.util.Locale

interface TextMatcher {
    fun matches(item: ZMenuItem, searchKeyword: String?): Boolean

    /**
     * Matches all words in the desc without taking the order into account
     */
    object AllWordsMatcher : TextMatcher {
        override fun matches(item: ZMenuItem, searchKeyword: String?): Boolean {
            if (TextUtils.isEmpty(item.desc) || TextUtils.isEmpty(searchKeyword)) return false
            val words = item.desc?.lowercase(Locale.getDefault())?.split(" ")?.filter {
                it.length > 0
            }?.toHashSet() ?: return false

            val desc = searchKeyword?.lowercase(Locale.getDefault())?.split(" ")?.filter {
                it.length > 0
            } ?: return false
            // Every keyword word must appear as a whole word in the description, in any order. For
            // example, "spicy chicken" matches "grilled chicken spicy".
            return words.containsAll(desc.toHashSet())
        }
    }

    /**
     * Matches words in the order
     */
    object WordOrderMatcher : TextMatcher {
        override fun matches(item: ZMenuItem, searchKeyword: String?): Boolean {
            if (TextUtils.isEmpty(item.name) || TextUtils.isEmpty(searchKeyword)) {
                return false
            }
            // Only keywords that contain a space are handled here; single words are rejected at
            // once.
            if (!searchKeyword!!.contains(" ")) {
                return false
            }
            val words = item.name?.lowercase(Locale.getDefault())?.split(" ")?.filter {
                it.length > 0
            }
            val desc = searchKeyword?.lowercase(Locale.getDefault())?.split(" ")?.filter {
                it.length > 0
            }
            if (words.isNullOrEmpty() || desc.isNullOrEmpty()) {
                return false
            }
            // `matches` is the index of the last keyword word matched so far, with -1 meaning
            // none. Name words are tested in order with startsWith against the next unmatched
            // keyword word. For example, "pan mas" against "Paneer Butter Masala" advances on
            // "paneer" to 0, skips "butter", and reaches 1 on "masala".
            var matches = -1
            for (i in words.indices) {
                val word = words[i]
                if (word.startsWith(desc[matches + 1])) {
                    matches++
                }
                // Stopping once all keyword words match keeps desc[matches + 1] from indexing past
                // the end.
                if (matches == desc.lastIndex) {
                    break
                }
            }
            return matches == desc.lastIndex
        }

    }

    object ContainsTextMatcher : TextMatcher {
        override fun matches(item: ZMenuItem, searchKeyword: String?): Boolean {
            if (TextUtils.isEmpty(item.name)) {
                return false
            }
            // This is a substring test on the name that ignores case; the keyword must be non-null
            // because of `!!`.
            return item.name?.contains(
                searchKeyword!!,
                true
            ) ?: false
        }
    }

    object PrefixTextMatcher : TextMatcher {
        override fun matches(item: ZMenuItem, searchKeyword: String?): Boolean {
            if (TextUtils.isEmpty(item.name)) {
                return false
            }
            // This is a prefix test on the name that ignores case. For example, "chi" matches
            // "Chicken Tikka"; the keyword must be non-null.
            return item.name?.startsWith(
                searchKeyword!!,
                true
            ) ?: false
        }
    }
}
