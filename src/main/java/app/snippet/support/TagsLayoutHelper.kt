/*
 * Fills a flexbox with tag views, capped by gravity. Gravity 2 shows two tags and gravity 1 shows
 * four, each followed by a "+N" tag that counts the rest. Any other gravity shows every tag.
 */
package app.snippet.support

import android.view.LayoutInflater
import android.view.View

import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTagData

import app.ColorRes

object TagsLayoutHelper {

    fun addTags(
        view: FlexboxLayout,
        tags: List<TagData>,
        gravity: Int,
        tagLayout: Int
    ) {
        // Clearing first lets the same layout be rebound without keeping old tags; an empty list
        // leaves the layout empty.
        view.removeAllViews()
        val layoutInflater = LayoutInflater.from(view.context)

        for ((index, data) in tags.withIndex()) {
            view.addView(createTag(data, view, layoutInflater, tagLayout))
            if (index == 1 && gravity == 2) {
                break
            } else if (index == 3 && gravity == 1) {
                break
            }
        }
        // For example, five tags with gravity 2 show two tags and then "+3", while exactly two
        // tags add no counter.
        if (tags.size > 2 && gravity == 2) {
            view.addView(createMoreTag(view, layoutInflater, tags.size - 2, tagLayout))
        }

        if (tags.size > 4 && gravity == 1) {
            view.addView(createMoreTag(view, layoutInflater, tags.size - 4, tagLayout))
        }
    }

    fun createMoreTag(
        root: FlexboxLayout,
        layoutInflater: LayoutInflater,
        size: Int,
        tagLayout: Int
    ): View {
        return createTag(
            TagData(TextData("+$size"), null),
            root,
            layoutInflater,
            tagLayout
        )
    }

    fun createTag(data: TagData, root: FlexboxLayout, layoutInflater: LayoutInflater, tagLayout: Int): View {
        val tagData = ZTagData.fromTagData(data, ColorRes.sushi_red_400)
        // The view is inflated without attaching so that addTags controls the insertion order; the
        // layout's root must be a ZTag or the cast throws.
        val view = layoutInflater.inflate(tagLayout, root, false) as ZTag
        view.setZTagData(tagData)
        return view
    }

}
