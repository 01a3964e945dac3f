/*
 * Expands a radio pick into dependent form rows. It first deselects the rest of the group and
 * finds the grid row that holds the group. It then removes the rows an earlier pick inserted for
 * that group. Finally it inserts the child snippets listed on the chosen button directly below the
 * grid. Each child is looked up by ID in the view model's snippet map and becomes either a grid of
 * child radio buttons or an input field, with an optional title row first. Inserted rows carry
 * isChild and parentGroupID, which is how the removal step finds them on the next pick.
 */
package edition.form.additional.handlers

import app.ui.holders2.RadioViewHolder
import com.zomato.library.edition.form.EditionFormDeserializer
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.library.edition.form.models.EditionZInputTypeData
import com.zomato.library.edition.form.models.EditionZRadioButtonData
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.deeplink.DimenRes
import edition.form.mapper.EditionFormMapper

class RadioGroupSelectionListener(
    private val fragment: EditionFormAdditionalFragment
) : RadioViewHolder.RadioInteraction {

    override fun onRadioSelected(data: ZRadioButtonData, position: Int) {
        // The adapter and view model are touched only while the fragment is attached, so a
        // detached fragment ignores the pick.
        if (!fragment.isAdded) return

        val radioGroupID = data.radioGroupID

        fragment.run {
            scrollHelper.deselectOthers(position, radioGroupID, adapter)
        }

        // Without a group ID there is no parent grid to match, so only the deselection above takes
        // effect.
        if (radioGroupID == null) return

        val childrenIDs = data.radioButtonData?.snippetChildrenIDs

        // The parent is the first grid row whose groupID equals the picked button's group, and
        // every child position is computed from it.
        val parentIndex = fragment.adapter.items.indexOfFirst {
            it is EditionRvGridData && it.groupID == radioGroupID
        }

        // If no grid holds this group, nothing is removed or inserted.
        if (parentIndex == -1) return

        val startIndex = parentIndex + 1
        // This count is read once, before anything is removed. Walking down from it, each removal
        // shifts only rows already visited, so the next lower index stays valid.
        val endIndex = fragment.adapter.itemCount

        // Remove every child of this group after the grid, not only the adjacent ones, each one
        // where it sits, walking backwards so earlier indexes stay valid.
        for (index in endIndex - 1 downTo startIndex) {
            val currentItem = fragment.adapter.getItemOrNull(index)
            if (currentItem is EditionFormRVData && currentItem.isChild
                && currentItem.parentGroupID == radioGroupID
            ) {
                fragment.adapter.removeRange(index, 1)
            }
        }

        // Every child is inserted right below the grid, so a later child ends up above an earlier
        // one. With parentIndex 3 and IDs [a, b], a's rows go in at 4, then b's rows push them
        // down, leaving b first.
        childrenIDs?.forEach { childID ->
            val childrenSnippets = fragment.viewModel.childrenSnippets ?: return
            // A missing snippet map triggers the plain return above, which exits onRadioSelected
            // entirely rather than skipping one child; an ID absent from the map skips only that
            // child.
            val snippetData = childrenSnippets[childID] ?: return@forEach

            // A missing snippet or one with null data skips only that child; unknown data types
            // are skipped too.
            when (val formData = snippetData.data ?: return@forEach) {
                is EditionFormDeserializer.RadioButtonType1Data -> {
                    val titleData = formData.radioButtonDataList?.titleData

                    // A title row is made only when both the button list and its title data exist.
                    val titleText = if (formData.radioButtonDataList != null && titleData != null) {
                        EditionFormMapper.createTitleTextData(
                            titleData, radioGroupID, formData.radioButtonDataList?.id, true
                        )
                    } else {
                        null
                    }

                    // Each button in the child list becomes a child radio row grouped under the
                    // list's id, with the snippet's layout config, if any, as its span config.
                    val rgChildList = ArrayList<UniversalRvData>().apply {
                        formData.radioButtonDataList?.itemList?.forEach { rbButtonData ->
                            this.add(
                                EditionZRadioButtonData(
                                    rbButtonData, formData.radioButtonDataList?.id
                                ).apply {
                                    formData.layoutConfigData?.let {
                                        spanLayoutConfig = SpanLayoutConfig.fromLayoutData(it)
                                    }
                                    layoutConfigData = LayoutConfigData(
                                        DimenRes.sushi_spacing_macro,
                                        0,
                                        DimenRes.sushi_spacing_extra,
                                        DimenRes.sushi_spacing_extra
                                    )
                                    isChild = true
                                    // parentGroupID ties each row to this selection so the next
                                    // pick finds and removes it.
                                    parentGroupID = radioGroupID
                                    groupID = formData.radioButtonDataList?.id
                                }
                            )
                        }
                    }

                    val countToAdd: Int

                    // An empty button list inserts nothing, not even the title.
                    if (rgChildList.isNotEmpty()) {
                        if (titleText != null) {
                            fragment.adapter.insertAt(titleText, index = startIndex)
                            countToAdd = 1
                        } else {
                            countToAdd = 0
                        }

                        // The index countToAdd + 1 + parentIndex puts the grid just below the
                        // title when one was inserted, or straight below the parent otherwise;
                        // parentIndex 3 gives 5 with a title and 4 without.
                        fragment.adapter.insertAt(
                            EditionRvGridData(rgChildList).apply {
                                parentGroupID = radioGroupID
                                groupID = formData.radioButtonDataList?.id
                                isChild = true
                            },
                            index = countToAdd + 1 + parentIndex
                        )
                    }
                }

                is EditionFormDeserializer.InputTextType1Data -> {
                    // A snippet without input text data skips only this child.
                    val inputTextDataData = formData.inputTextData ?: return@forEach
                    val titleData = inputTextDataData.titleData

                    // Here the title row is inserted whenever the input's titleData exists, and
                    // the input goes right below it by the same index rule.
                    val countToAdd = if (titleData != null) {
                        val titleText = EditionFormMapper.createTitleTextData(
                            titleData, radioGroupID, inputTextDataData.id, true
                        )
                        fragment.adapter.insertAt(titleText, index = startIndex)
                        1
                    } else {
                        0
                    }
                    // The input row is tagged with isChild and parentGroupID, as the radio rows
                    // are.
                    val inputData = EditionZInputTypeData(
                        inputTextDataData,
                        radioGroupID
                    ).apply {
                        layoutConfigData = LayoutConfigData(
                            DimenRes.sushi_spacing_macro,
                            0,
                            DimenRes.sushi_spacing_extra,
                            DimenRes.sushi_spacing_extra
                        )
                        parentGroupID = radioGroupID
                        groupID = inputTextDataData.id
                        isChild = true
                    }
                    fragment.adapter.insertAt(inputData, index = countToAdd + 1 + parentIndex)
                    return@forEach
                }

                else -> {}
            }
        }
    }
}
