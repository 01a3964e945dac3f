/*
 * A LinearLayout snippet that inflates its layout once and, on each setData, finds its icon and
 * link button by id and binds a CrystalSnippetDataType4 to them. Each part is shown when its data
 * is present and hidden when it is null. A button click goes to the Type4Callback given at
 * construction, which receives the whole data object.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.app.ordering.core.ColorIds
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.crystal.callbacks.type4.Type4Callback
import app.resources3.ResourceUtils
import com.ui.kit.android.ColorRes
import app.rv.anim.DataBindable
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import d.k.d.j.e.k.r0

class CrystalSnippetType4 @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                countDict: Int = 0,
                val interaction: Type4Callback
): LinearLayout(context, attrs, countDict), DataBindable<CrystalSnippetDataType4> {
  init {
    View.inflate(context, LayoutIds.layout_crystal_snippet_type_4, this)
  }

  override fun setData(data: CrystalSnippetDataType4?) {
    if (data == null) {
      return;
    }
  
    // Configure left icon
    data.leftIcon?.let { leftIcon -> 
      val iconcontent = findViewById<ZIconFontTextView>(ViewIds.icon);
      iconcontent.setVisibility(View.VISIBLE);
      iconcontent?.text = leftIcon.code;
      findViewById<ZIconFontTextView>(ViewIds.icon)?.let { icon ->
        val context = icon?.context;
        val color = if (icon != null && context != null) {
          r0.W0(context, leftIcon.color)
        } else { null }
        // If the color lookup gives null, the icon falls back to white.
        val resolvedColor = color ?: ResourceUtils.getColorById(ColorRes.sushi_color_white);
        icon.setTextColor(resolvedColor)
      } 
    } ?: run {
      val iconcontent = findViewById<ZIconFontTextView>(ViewIds.icon);
      // Hiding the icon keeps text from an earlier bind from showing.
      iconcontent.setVisibility(GONE);
    }
  
    // Configure link button
    data.button?.let { button -> 
      findViewById<ZLinkButton>(ViewIds.button).setVisibility(View.VISIBLE);
      findViewById<ZLinkButton>(ViewIds.button).setLinkText(button.text);
      val color = r0.W0(findViewById<ZLinkButton>(ViewIds.button).context, button.color)
      // A null button color falls back to grey 500.
      val resolvedColor = color ?: ContextCompat.getColor(findViewById<ZLinkButton>(ViewIds.button).context, ColorIds.sushi_grey_500);
      findViewById<ZLinkButton>(ViewIds.button).setLinkColor(resolvedColor);
        // The listener captures this bind's data object, and a later bind with a button replaces
        // it.
        findViewById<ZLinkButton>(ViewIds.button).setOnClickListener { interaction.onType4Action(data) }
    } ?: run {
      findViewById<ZLinkButton>(ViewIds.button).setVisibility(GONE);
    }
  
  }
}
