/*
 * A frame layout that inflates a checkbox layout and binds a ZCheckboxSnippetData to its
 * ZCheckBox. Each toggle is written back into the bound data's checkBoxData and passed to the
 * optional interaction. setData ignores null, which leaves the last bound data in place.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZCheckBox

class ZCheckboxSnippet @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        val interaction: CheckboxInteraction? = null
) : FrameLayout(context, attrs, defStyle), DataBindable<ZCheckboxSnippetData> {

    private var data: ZCheckboxSnippetData? = null
    private var views: HashMap<Int, View>? = null

    init {
        inflate(context, LayoutIds.item_checkbox_generic, this)

        getViewById(ResourceIds.checkbox).apply {
            (this as ZCheckBox).setOnCheckedChangeListener {
                _, isChecked ->
                data?.checkBoxData?.isChecked = isChecked
                interaction?.onCheckChanged(isChecked, data)
            }
        }
    }

    override fun setData(data: ZCheckboxSnippetData?) {
        if (data != null) {
            this.data = data
            (getViewById(ResourceIds.checkbox) as ZCheckBox).setCheckBoxData(data.checkBoxData)
        }
    }

    /**
     * Caches each id's view after its first findViewById lookup. The map is created on first use.
     */
    private fun getViewById(id: Int): View? {
        if (views == null) {
            views = HashMap()
        }

        return views?.get(id) ?: findViewById<View>(id).also {
            views?.put(id, it)
        }
    }

    interface CheckboxInteraction {
        fun onCheckChanged(isChecked: Boolean, data: ZCheckboxSnippetData?)
    }
}
