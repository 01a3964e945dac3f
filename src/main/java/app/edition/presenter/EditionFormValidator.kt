/*
 * Walks the form rows in order. Each answered field is collected into a map keyed by its id. The
 * walk stops at the first invalid row and returns that row's position and error text. Radio grids,
 * regex-checked inputs, plain inputs and checkboxes each follow their own rule, and other row
 * types are skipped. The caller gets either a model with a position and message, or one that holds
 * only the collected values.
 */
package app.edition.presenter

import edition.model.EditionFormValidationModel
import com.zomato.library.edition.form.models.EditionZInputTypeData
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.data.checkbox.ZCheckBox2Data
import com.zomato.ui.lib.data.inputtext.ZInputTypeData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.HashMap

class EditionFormValidator {

    fun validate(
        list: List<UniversalRvData>
    ): EditionFormValidationModel {

        val formData = HashMap<String, Any?>()

        list.forEachIndexed { index, data ->

            when (data) {
                is EditionRvGridData -> {

                    val horizontalList = data.horizontalListItems

                    var isOptionSelected = false
                    var errorText: String? = null

                    horizontalList?.forEach {
                        if (it !is ZRadioButtonData) {
                            return@forEach
                        }

                        // This is overwritten for every radio button, so the message shown when
                        // nothing is selected comes from the last radio button in the grid.
                        errorText = it.radioButtonData?.errorText?.text

                        if (!it.isSelected) {
                            return@forEach
                        }

                        isOptionSelected = true

                        // A selected button with no group id or no button id still counts as a
                        // choice, but it adds nothing to the map.
                        val radioGroupID = it.radioGroupID ?: return@forEach
                        val id = it.radioButtonData?.id ?: return@forEach
                        formData[radioGroupID] = id
                    }



                    // Grid rows are never optional, so a grid with no selected radio button fails.
                    // This includes a null or empty item list.
                    if (!isOptionSelected) {
                        return EditionFormValidationModel(position = index, errorMessage = errorText)
                    }
                }

                is ZInputTypeData -> {

                    // Rows without input data or an id are skipped entirely: they are neither
                    // validated nor stored.
                    val inputTextData = data.inputTextData ?: return@forEachIndexed

                    val inputTextKey = inputTextData.id ?: return@forEachIndexed

                    val inputText = data.text ?: ""

                    val regexPattern = inputTextData.validationRegex

                    // The text is invalid if it is blank or if it fails a whole-string regex
                    // match. For example, the pattern [0-9]{6} rejects 12345.
                    if (inputText.isBlank() || (regexPattern != null && !Regex(regexPattern).matches(
                            inputText
                        ))
                    ) {
                        // Only an explicit false makes the row required. With true or null, the
                        // invalid text passes and is still stored below.
                        if (inputTextData.isOptional == false) {
                            return EditionFormValidationModel(
                                position = index,
                                errorMessage = inputTextData.errorText?.text
                            )
                        }
                    }
                        formData[inputTextKey] = inputText
                }

                is EditionZInputTypeData -> {

                    val inputTextData = data.inputTextData ?: return@forEachIndexed

                    val inputTextKey = inputTextData.id ?: return@forEachIndexed

                    val inputText = data.text ?: ""

                    // Unlike the row type above, no regex is applied here, only the blank check.
                    if (inputText.isBlank()) {
                        if (inputTextData.isOptional == false) {
                            return EditionFormValidationModel(
                                position = index,
                                errorMessage = inputTextData.errorText?.text
                            )
                        }
                    }

                    formData[inputTextKey] = inputText
                }


                is ZCheckBox2Data -> {

                    val isChecked = data.isChecked

                    // An unchecked box fails only when it is explicitly not optional. Unchecked
                    // optional boxes add no key, and checked boxes store true under their id.
                    if (!isChecked) {
                        val checkBoxData = data.checkBoxData
                        if (checkBoxData?.isOptional == false) {
                            return EditionFormValidationModel(position = index, errorMessage = checkBoxData.errorTextData?.text)
                        }
                    } else {
                        val key = data.checkBoxData?.id ?: return@forEachIndexed
                        formData[key] = data.isChecked
                    }
                }
            }
        }

        // This is reached only when every row has passed, so the model carries just the collected
        // values.
        return EditionFormValidationModel(hashMapValues = formData)
    }
}
