/*
 * Lays out a title, an optional text field and an optional bottom button from
 * CrystalSnippetDataType5. setData fills each part on every bind, hiding the field or the button
 * when its data is null, and a button tap passes its deeplink url to the interaction.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.crystal.callbacks.deeplink.DeeplinkCallback
import app.rv.anim.DataBindable
import app.ui.util.setTextData
import app.view.ids.LayoutIds
import com.zomato.ui.lib.data.action.DeeplinkActionData
import kotlinx.android.synthetic.main.layout_crystal_snippet_type_5.view.*

/**
 * Crystal snippet type 5: a title, a text field and a bottom button. A tap on the button hands
 * the url of its deeplink action to the interaction.
 */
class CrystalSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: DeeplinkCallback? = null
) : LinearLayoutCompat(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType5> {

    init {
        orientation = VERTICAL
        // The inflated layout is attached to this view, which gives setData the title, text_field
        // and bottom_button views.
        View.inflate(context, LayoutIds.layout_crystal_snippet_type_5, this)
    }

    override fun setData(data: CrystalSnippetDataType5?) {
        // With null data the views keep their earlier contents and click listener.
        data ?: return

        title.setTextData(data.title)

        val textField = data.textField
        if (textField != null) {
            text_field.visibility = View.VISIBLE
            // A missing placeholder or text becomes an empty string, so a reused view does not
            // keep an earlier value.
            text_field.editText?.hint = textField.placeholder?.text ?: ""
            text_field.editText?.setText(textField.text?.text ?: "")
        } else {
            text_field.visibility = View.GONE
        }

        val button = data.bottomButton
        if (button != null) {
            bottom_button.visibility = View.VISIBLE
            bottom_button.bindData(button)
            // A click action that is not a DeeplinkActionData, or has no url, does nothing on tap.
            bottom_button.setOnClickListener {
                (button.clickAction?.actionData as? DeeplinkActionData)?.url?.let { interaction?.onLinkClicked(it) }
            }
        } else {
            bottom_button.visibility = View.GONE
        }
    }
}
