/*
 * Bundles a text row's strings and visibility into a typed recycler item.
 */
package d.b.b.b.e0.model

import app.recyclerview.core.TypedItem

/**
 * JvmOverloads lets Java callers pass only the leading arguments and default the rest.
 */
class TextData2 @JvmOverloads constructor(
    var title: String? = null,
    var subtitle: String? = null,
    var hint: String? = null,
    var visible: Boolean = true
) : TypedItem {
    /**
     * Every instance reports the same type, whatever its contents.
     */
    override fun getType(): Int = 999
}
