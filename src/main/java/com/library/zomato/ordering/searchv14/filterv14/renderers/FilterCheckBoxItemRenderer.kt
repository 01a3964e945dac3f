/*
 * Binds a filter item to a check-box row: a title, an optional prefix image and one check box,
 * placed right or left by the item's alignment. Each bind clears the old check listeners and sets
 * the checked state from isApplied. It then attaches an ItemCheckListener to the shown box and a
 * CheckBoxClickListener to the row, which gets the shown box through a shared reference. The
 * holder itself is built with the renderer's toggle listener.
 */
package com.library.zomato.ordering.searchv14.filterv14.renderers

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.sushi.design.view.utils.extensions.loadImage
import shared.tools.view.ext.core.utils.setData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import search.filter.contract.ToggleListener
import search.filter.holder.CheckBoxClickListener
import search.filter.holder.CheckBoxViewHolder
import search.filter.holder.ItemCheckListener
import kotlin.jvm.internal.Ref

class FilterCheckBoxItemRenderer(
        val itemListener: ToggleListener<FilterObject.FilterItem>,
) : TrackableViewRenderer<FilterCheckBoxItemRenderer.Data, RecyclerView.ViewHolder>(
        FilterCheckBoxItemRenderer.Data::class.java
) {
    /**
     * A null item still binds: left check box, unchecked, prefix image hidden.
     */
    data class Data(val paramData: FilterObject.FilterItem?) : UniversalRvData

    override fun bindView(data: Data, viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as CheckBoxViewHolder?)?.run {
            val itemData = data.paramData
            // Listeners come off first so that setting isChecked for a recycled row below does not
            // report a toggle to the previous item's listener; the new listener is attached only
            // after the state is set.
            rightCheckBox.setOnCheckedChangeListener(null)
            leftCheckBox.setOnCheckedChangeListener(null)

            val titleData =
                    ZTextData.create(
                            type = 24,
                            textData =
                            itemData?.textData,
                            colorId = ColorRes.sushi_grey_700
                    )
            titleText.setData(titleData)

            val image = itemData?.prefixImage

            // Hiding the image when it is absent keeps a recycled row from showing the previous
            // item's image.
            if (itemData != null && image != null) {
                prefixImage.visibility = View.VISIBLE
                prefixImage.loadImage(image)
            } else {
                prefixImage.visibility = View.GONE
            }

            // Holds whichever check box is shown; handed to the row click listener.
            val checkBoxSingle = Ref.ObjectRef<CheckBox>()
            // Only an alignment equal to RIGHT's value picks the right box; any other value or a
            // null item falls back to the left one.
            if (FilterObject.FilterActionAlignment.RIGHT.value == itemData?.alignment) {
                checkBoxSingle.element = rightCheckBox
                rightCheckBox.visibility = View.VISIBLE
                leftCheckBox.visibility = View.GONE
            } else {
                checkBoxSingle.element = leftCheckBox
                rightCheckBox.visibility = View.GONE
                leftCheckBox.visibility = View.VISIBLE
            }

            (checkBoxSingle.element as ZCheckBox).isChecked = itemData?.isApplied ?: false
            (checkBoxSingle.element as ZCheckBox).setOnCheckedChangeListener(
                    ItemCheckListener(
                            this,
                            itemData
                    )
            )
            parentLayout?.setOnClickListener(
                    CheckBoxClickListener(
                            itemData,
                            checkBoxSingle
                    )
            )
        }
    }

    /**
     * The toggle listener is handed to the holder; the per-bind listeners get the holder as their
     * first argument.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            CheckBoxViewHolder(
                    parent,
                    itemListener
            )
}
