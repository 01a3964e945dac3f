/*
 * Turns a deserialized form response into a flat, ordered list of recycler-view row models.
 * buildFormItems walks the template's field list and converts each field type into one or more
 * rows. Radio fields go through addRadioButtonGroup, which emits a title, a grid of options and
 * then, through addFieldsById, the fields linked to the default-selected option, looked up in the
 * formTypes map. Rows that belong to a group carry parentGroupID, groupID and isChild so they can
 * be related back to the group that produced them. The object keeps no state: each call either
 * appends to the list passed in or builds and returns a new one.
 */
package edition.form.mapper

import android.os.Bundle
import com.zomato.library.edition.form.EditionFormDeserializer
import com.zomato.library.edition.form.EditionFormDeserializer.CellSnippetType1Data
import com.zomato.library.edition.form.EditionFormDeserializer.CheckBoxSnippetType1Data
import com.zomato.library.edition.form.EditionFormDeserializer.EditionCreditLimitSnippetData
import com.zomato.library.edition.form.EditionFormDeserializer.EditionTextSnippetType1Data
import com.zomato.library.edition.form.EditionFormDeserializer.InputTextType1Data
import com.zomato.library.edition.form.EditionFormDeserializer.RadioButtonType1Data
import com.zomato.library.edition.form.EditionFormDeserializer.TypeData
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.models.EditionZInputTypeData
import com.zomato.library.edition.form.models.EditionZRadioButtonData
import com.zomato.library.edition.form.models.EditionZTextViewData
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.library.edition.misc.models.EditionSpaceData
import com.zomato.ui.lib.data.cell.ZCellData
import com.zomato.ui.lib.data.checkbox.ZCheckBox2Data
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.inputtext.ZInputTypeData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.deeplink.DimenRes

object EditionFormMapper {

    /**
     * Appends rows for each id in order, resolving each id through formTypes; groupId becomes the
     * parentGroupID of every row added. Only radio and input types produce rows, and other types
     * are ignored. A null ids list or a null formTypes map adds nothing.
     */
    fun addFieldsById(
        ids: List<String>?,
        formTypes: HashMap<String, TypeData>?,
        list: MutableList<UniversalRvData>,
        groupId: String?
    ) {
        // A missing type entry or null data skips only that id; any ids after it are still
        // added.
        ids?.forEach { id ->
            val typeData = formTypes?.get(id) ?: return@forEach
            if (typeData.data == null) return@forEach
            when (typeData.data) {
                is RadioButtonType1Data -> {
                    // formTypes is passed as null, so a radio group reached from here never
                    // expands its own linked fields. The addFieldsById call inside it skips every
                    // id.
                    addRadioButtonGroup(
                        list,
                        typeData.data,
                        null,
                        true,
                        groupId
                    )
                }
                is InputTextType1Data -> {
                    // An input without inputTextData adds nothing. With a title, the title row
                    // comes first. For example, id "pan" under radio "r1" yields a title (parent
                    // r1, group pan) and then an input (parent r1, group pan), both marked as
                    // children.
                    typeData.data.inputTextData?.let { inputTextData ->
                        inputTextData.titleData?.let {
                            list.add(
                                createTitleTextData(
                                    it,
                                    groupId,
                                    inputTextData.id,
                                    true
                                )
                            )
                        }
                        list.add(
                            EditionZInputTypeData(inputTextData, groupId).apply {
                                // Unlike top-level inputs in buildFormItems, child inputs also get
                                // a macro top margin, so they sit closer under the group above
                                // them.
                                this.layoutConfigData = LayoutConfigData(
                                    marginTop = DimenRes.sushi_spacing_macro,
                                    paddingStart = DimenRes.sushi_spacing_extra,
                                    paddingEnd = DimenRes.sushi_spacing_extra
                                )
                                this.parentGroupID = groupId
                                this.groupID = inputTextData.id
                                this.isChild = true
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends the group title, then a single grid row holding every option, then the fields linked
     * to the default-selected option. Nothing at all is appended when radioButtonDataList is null.
     * parentGroupId stays null for top-level groups.
     */
    fun addRadioButtonGroup(
        list: MutableList<UniversalRvData>,
        data: RadioButtonType1Data,
        formTypes: HashMap<String, TypeData>?,
        isChild: Boolean,
        parentGroupId: String? = null
    ) {

        val radioButtonItems = ArrayList<UniversalRvData>()
        // A var, because it is assigned inside the option lambda. If several default-selected
        // options have non-empty children, the last one wins: option A with ["x"] and then option
        // B with ["y","z"] leaves ["y","z"].
        var snippetIds: List<String>? = null
        data.radioButtonDataList?.let { radioButtonData ->
            radioButtonData.titleData?.let { list.add(createTitleTextData(it, parentGroupId, radioButtonData.id, isChild)) }

            // Every option gets the same spanLayoutConfig, derived from the group-level
            // layoutConfigData, which sets its span inside the grid. Its own layoutConfigData is
            // the fixed spacing set below.
            radioButtonData.itemList?.forEach { buttonItemData ->
                EditionZRadioButtonData(buttonItemData, radioButtonData.id).also { zRadioButtonData ->
                    data.layoutConfigData?.let { layoutConfigData ->
                        zRadioButtonData.spanLayoutConfig = SpanLayoutConfig.fromLayoutData(layoutConfigData)
                    }
                    zRadioButtonData.layoutConfigData = LayoutConfigData(
                        marginTop = DimenRes.sushi_spacing_macro,
                        paddingStart = DimenRes.sushi_spacing_extra,
                        paddingEnd = DimenRes.sushi_spacing_extra
                    )
                    zRadioButtonData.isChild = isChild
                    zRadioButtonData.parentGroupID = parentGroupId
                    zRadioButtonData.groupID = radioButtonData.id
                    radioButtonItems.add(zRadioButtonData)

                    // Fields linked to a default-selected option are shown beneath the group
                    if (zRadioButtonData.radioButtonData?.isDefaultSelected == true) {
                        // Inside this let, `list` is the option's child id list and shadows the
                        // output list parameter. An empty child list leaves snippetIds unchanged.
                        zRadioButtonData.radioButtonData?.snippetChildrenIDs?.let { list ->
                            if (list.isNotEmpty()) snippetIds = list
                        }
                    }
                }
            }

            // Options are added only inside this grid and never as separate rows of the output
            // list. The grid is still added when itemList is null, in which case it is empty.
            EditionRvGridData(radioButtonItems).also { rvGridData ->
                rvGridData.parentGroupID = parentGroupId
                rvGridData.groupID = radioButtonData.id
                rvGridData.isChild = isChild
                list.add(rvGridData)
            }

            // This runs after the grid is added, so the linked fields follow the group in the list
            // and take the radio id as their parentGroupID. A null snippetIds adds nothing.
            addFieldsById(snippetIds, formTypes, list, radioButtonData.id)
        }
    }

    /**
     * A single pass over the template fields in order. Field types not matched below add no rows.
     * The bundle supplies saved input text keyed by each input's id.
     */
    fun buildFormItems(model: EditionFormGetResponseModel, formTypes: HashMap<String, TypeData>?, bundle: Bundle?): List<UniversalRvData> {
        val fields: List<TypeData>? = model.formTemplate?.formFieldList
        val list = mutableListOf<UniversalRvData>()
        fields?.let { typeData ->
            typeData.forEach {
                when (it.data) {

                    is EditionFormDeserializer.InputTextType1Data -> {

                        list.add(
                            ZInputTypeData(it.data.inputTextData).apply {
                                this.layoutConfigData = LayoutConfigData(
                                    paddingStart = DimenRes.sushi_spacing_extra,
                                    paddingEnd = DimenRes.sushi_spacing_extra
                                )
                                // A non-blank saved value replaces the input's text. A missing or
                                // blank value keeps the text from the response.
                                if (bundle != null) {
                                    val text = bundle.getString(it.data.inputTextData?.id)
                                    if (!text.isNullOrBlank()) {
                                        this.text = text
                                    }
                                }
                            }
                        )
                    }

                    is EditionFormDeserializer.RadioButtonType1Data -> {

                        // A top-level group has isChild false and no parent, and it receives
                        // formTypes, so the fields linked to its default option are expanded.
                        addRadioButtonGroup(list, it.data, formTypes, false)
                    }

                    is EditionFormDeserializer.EditionTextSnippetType1Data -> {
                        // Built with the same text style number and spacing as
                        // createTitleTextData, but it carries no group ids.
                        list.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    textData = ZTextData.create(25, textData = it.data.textSnippetData?.titleData),
                                    textColorAttr = android.R.attr.textColorPrimary,
                                    layoutConfigData = LayoutConfigData(
                                        marginTop = DimenRes.sushi_spacing_loose,
                                        paddingStart = DimenRes.sushi_spacing_extra,
                                        paddingEnd = DimenRes.sushi_spacing_extra
                                    )
                                )
                            )
                        )
                    }

                    is EditionFormDeserializer.EditionCreditLimitSnippetData -> {

                        // The layout config is set on the deserialized object itself, and that
                        // same instance is added to the list. Null credit-limit data adds nothing.
                        it.data.creditLimitData?.also { creditLimitData ->
                            creditLimitData.layoutConfigData = LayoutConfigData(
                                paddingStart = DimenRes.sushi_spacing_extra,
                                paddingEnd = DimenRes.sushi_spacing_extra
                            )
                            list.add(creditLimitData)
                        }
                    }

                    is EditionFormDeserializer.CheckBoxSnippetType1Data -> {
                        list.add(
                            ZCheckBox2Data(it.data.checkBoxData, null).apply {
                                this.layoutConfigData = LayoutConfigData(
                                    marginTop = DimenRes.sushi_spacing_macro,
                                    paddingStart = DimenRes.sushi_spacing_extra,
                                    paddingEnd = DimenRes.sushi_spacing_extra
                                )
                            }
                        )
                    }

                    is EditionFormDeserializer.SelectorSnippetData -> {
                        // The selector model is added as-is, with no layout change. Null selector
                        // data adds nothing.
                        it.data.selectorData?.also { selectorData ->
                            list.add(selectorData)
                        }
                    }

                    is EditionFormDeserializer.CellSnippetType1Data -> {

                        // The cell list id serves as the title's parent and group id, as the
                        // parent id of each cell, and as the horizontal row's listType.
                        val cellList = it.data.cellList
                        val parentId = cellList?.id
                        cellList?.titleData?.let { list.add(createTitleTextData(it, parentId, cellList.id, false)) }
                        val rvItem = it.data.cellList?.itemList?.mapIndexed { _, it1 ->
                            ZCellData(it1, parentId).apply {
                                layoutConfigData = LayoutConfigData(
                                    marginTop = DimenRes.sushi_spacing_extra
                                )
                            }
                        }.orEmpty().toList()

                        // This row is added even when the cell list is null; in that case it has
                        // no items and a null listType.
                        val horizontalRvItem = HorizontalRvData(
                            rvItem
                        )
                        horizontalRvItem.listType = parentId
                        list.add(horizontalRvItem)
                    }
                }
            }
        }
        // A trailing spacing row is always appended, so even a null field list returns a one-item
        // list.
        list.add(EditionSpaceData(DimenRes.sushi_spacing_alone))
        return list
    }

    /**
     * Shared builder for group titles, used for radio, child input and cell list titles. It has
     * the same style and spacing as text snippet rows, plus the group fields.
     */
    fun createTitleTextData(textData: TextData?, parentGroupId: String?, groupId: String?, isChild: Boolean): EditionZTextViewData {
        return EditionZTextViewData(ZTextViewItemData(
            textData = ZTextData.create(25, textData = textData),
            textColorAttr = android.R.attr.textColorPrimary,
            layoutConfigData = LayoutConfigData(
                marginTop = DimenRes.sushi_spacing_loose,
                paddingStart = DimenRes.sushi_spacing_extra,
                paddingEnd = DimenRes.sushi_spacing_extra
            )
        )).apply {
            this.isChild = isChild
            this.parentGroupID = parentGroupId
            this.groupID = groupId
        }
    }
}
