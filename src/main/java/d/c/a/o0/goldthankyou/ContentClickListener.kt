/*
 * Callback contract reporting a tapped content item, passed as a string.
 */
package d.c.a.o0.goldthankyou

interface ContentClickListener {
    fun onContentClick(content: String)
}
