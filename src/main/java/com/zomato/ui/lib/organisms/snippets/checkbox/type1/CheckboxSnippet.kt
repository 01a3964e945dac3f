/*
 * Renders a CheckBoxModel as a checkbox row with an optional title and subtitle. setData fills the
 * views, then wires the checkbox so that each toggle, whether from the box or a tap on the row, is
 * written into the bound model and passed to formFieldInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.LayoutIds
import app.ResourceIds
import d.b.b.a.cache.CacheStore
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import d.k.d.j.e.k.r0

class CheckboxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var formFieldInteraction: FormFieldInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CheckBoxModel> {
    init {
        // Inflates the checkbox layout into this frame, and the findViewById lookups in setData
        // depend on those child views.
        inflate(context, LayoutIds.form_field_checkbox, this)
    }

    override fun setData(data: CheckBoxModel?) {
        // A null model returns without touching any view, so the previous bind's content and
        // listener stay in place.
        if(data == null)
            return

        // A null title hides the view; a non-null title shows it again, so a reused view stays correct
        // after later binds.
        with(findViewById<ZTextView>(ResourceIds.title)) {
            if(data.title != null) {
                visibility = View.VISIBLE
                movementMethod = LinkMovementMethod.getInstance()
                // If appCommunicator is null, the safe call yields null, so the title shows no
                // text but stays visible.
                text = CacheStore.appCommunicator?.buildSpannable(
                    data.title.text.orEmpty(),
                    true,
                    context,
                    data.title.markDownVersion
                )

                scrollable = false
                // Falls back to the default grey when the title's color cannot be resolved
                setTextColor(context?.let { c ->
                    r0.W0(c, data.title.color)
                } ?: ContextCompat.getColor(context, ColorRes.sushi_grey_900))
            } else
                visibility = View.GONE
        }

        with(findViewById<ZTextView>(ResourceIds.subtitle)) {
        if (data.subtitle != null)
            r0.l4(
                this, ZTextData.create(
                    textSize = 12,
                    data = data.subtitle,
                    color = ColorRes.sushi_grey_600
                ), 0, 2
            )
        else
            visibility = View.GONE
    }

        // Toggling the box here fires its checked-change listener, so a tap on the row reaches
        // handleFormField just as a direct tap does.
        setOnClickListener {
            findViewById<ZCheckBox>(ResourceIds.checkbox).isChecked = !findViewById<ZCheckBox>(ResourceIds.checkbox).isChecked
        }

        with(findViewById<ZCheckBox>(ResourceIds.checkbox)) {
            visibility = View.VISIBLE
            val listener = CompoundButton.OnCheckedChangeListener { _, state ->
                data.isChecked = state
                formFieldInteraction?.handleFormField(data)
            }
            // The listener is cleared before restoring the saved state, so binding neither writes
            // into the model nor reports a change. It is then re-added and captures this bind's
            // model. A null isChecked shows as unchecked.
            setOnCheckedChangeListener(null)
            isChecked = data.isChecked ?: false
            setOnCheckedChangeListener(listener)
        }
    }
}
