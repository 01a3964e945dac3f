/*
 * Keeps a type 39 snippet at a steady height after each global layout by resizing the Space view.
 * Every line the title falls short of two adds one line height, and extraSpace is always added.
 * Reassigning layoutParams applies the new height.
 */
package app.snippet.imagetext

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Space

import app.ResourceIds

import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39

class ImageTextType39LayoutListener(
    private val snippet: ZImageTextSnippetType39,
    private val extraSpace: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val lineHeight = (snippet.findViewById<View>(ResourceIds.title) as ZTextView).lineHeight
        val lineCount = 2 - (snippet.findViewById<View>(ResourceIds.title) as ZTextView).lineCount

        // Pad the space so that a title shorter than two lines keeps the same height
        val newSpaceHeight = (lineCount * lineHeight).coerceAtLeast(0)
        val layoutParams = (snippet.findViewById<View>(ResourceIds.space) as Space).layoutParams
        // For example, with lineHeight 40 and a one-line title the height is 40 + extraSpace. A
        // three-line title gives -40, which is clamped to 0.
        layoutParams.height = newSpaceHeight + extraSpace
        (snippet.findViewById<View>(ResourceIds.space) as Space).layoutParams = layoutParams
    }
}
