/*
 * Optional drawables; only unselectedBackground is exposed as a plain Java field.
 */
package snippet.twotext.render

import android.graphics.drawable.Drawable

data class ViewBackgroundData(val selectedBackground: Drawable? = null, @JvmField val unselectedBackground: Drawable? = null)
