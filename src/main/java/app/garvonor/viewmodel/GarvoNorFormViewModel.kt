/*
 * Drives a two-tab form: form definitions from the repository are stored by tab name, the first
 * two naming the tabs, and each tab switch rebuilds the recycler rows for that tab. User edits
 * arrive through onFieldChanged and onTagSelected, which write into formFieldDataByKey, the
 * per-key store that keeps values and error texts across tab switches. Every rebuild or edit
 * reruns the completeness check for both tabs, which sets the submit button's text and enabled
 * state and the tab underline colours. Submission progress and results come back through
 * submitLiveData as a loading flag and one-shot message events.
 */
package app.garvonor.viewmodel

import analytics.SingleLiveEvent
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.AppStrings
import app.databinding.BR
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.form.model.FormFieldError
import app.formfield.FormFieldInteraction2
import app.refer.data.GarvoNorRepository
import app.resources3.ResourceUtils
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import app.tag.TagClickListener
import app.ui.zalvorix.FormValidator as FormFieldValidator
import app.ui.zalvorix.TextFactory as TextDataFactory
import com.library.tonguestun.faworderingsdk.basecomponent.baseviewmodel.FwObservableViewModel
import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.library.tonguestun.faworderingsdk.garvonor.persistence.EvdaTorData
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.library.tonguestun.faworderingsdk.viewrender.ztag.FwTagData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GarvoNorFormViewModel(val repository: GarvoNorRepository) :
    FwObservableViewModel(),
    FormFieldInteraction2,
    TagClickListener {

    val formItems = MutableLiveData<List<UniversalRvData>>()

    /**
     * One-shot events: errorMessage carries a failed submission's message, messageEvent the
     * message and description of a successful one.
     */
    val errorMessage = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<Pair<String?, String?>>()
    /**
     * Position in rvItems of a row changed by a tag tap, so the view can refresh just that row.
     */
    val itemIndex = MutableLiveData<Int>()
    /**
     * Latest validation error whose text differed from the one the row already had.
     */
    val fieldErrorState = MutableLiveData<FormFieldError>()

    // Tab Data
    private val formDataByTab = HashMap<String, EvdaTorData>()
    /**
     * Per field key, the value typed and the last error text; an entry is created the first time
     * its field is built and reused afterwards, so a key with no entry means its tab was never
     * shown.
     */
    private var formFieldDataByKey = HashMap<String, SnippetFormFieldData>()
    /**
     * Rows of the tab on screen, cleared and refilled by buildItems and published as formItems.
     */
    private val rvItems = mutableListOf<UniversalRvData>()
    /**
     * Read by the submit and underline logic, so it must be set before buildItems, which ends in
     * updateSubmitState.
     */
    private var currentTabName: String = ""

    /**
     * Names of the first two forms received; both stay empty, and so equal, until form data
     * arrives.
     */
    @Bindable
    var firstTabName: String = ""

    @Bindable
    var secondTabName: String = ""

    // UI colors and text
    @Bindable
    var isLoading: Boolean = false

    @Bindable
    var submitButtonText: String = ResourceUtils.getString(AppStrings.submit)
        private set

    @Bindable
    var firstTabTextColor: Int = ResourceUtils.getColorById(ColorIds.sushi_grey_800)
        private set

    @Bindable
    var secondTabTextColor: Int = ResourceUtils.getColorById(ColorIds.sushi_grey_400)
        private set

    /**
     * Notified only when its value actually changes; its binding id is BR.submitEnabled because
     * the getter is isSubmitEnabled.
     */
    @Bindable
    var isSubmitEnabled: Boolean = false
        private set

    @Bindable
    var firstTabUnderlineColor: Int = ResourceUtils.getColorById(ColorIds.sushi_grey_800)
        private set

    @Bindable
    var secondTabUnderlineColor: Int = ResourceUtils.getColorById(ColorIds.sushi_grey_400)
        private set

    @Bindable
    var firstTabBackground: ColorData = ColorData("grey", "100")
        private set

    @Bindable
    var secondTabBackground: ColorData = ColorData("grey", "100")
        private set

    init {
        // Forms beyond the second are stored by tab name but get no tab, and a null tab name or
        // form throws at the forced unwraps; the first tab is then selected, which builds its
        // rows.
        repository.formFieldsLiveData.observeForever { forms ->
            forms?.forEachIndexed { index, form ->
                if (index == 0) firstTabName = form.tabName!!
                if (index == 1) secondTabName = form.tabName!!
                formDataByTab[form.tabName!!] = form.form!!
            }
            notifyPropertyChanged(BR.firstTabName)
            notifyPropertyChanged(BR.secondTabName)
            selectFirstTab()
        }

        repository.submitLiveData.observeForever { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    isLoading = true
                    // BR.loading is the binding id for isLoading, following the is-prefix getter
                    // rule.
                    notifyPropertyChanged(BR.loading)
                }

                Resource.Status.SUCCESS -> {
                    isLoading = false
                    notifyPropertyChanged(BR.loading)
                    // messageEvent fires only when the response carries nested data; otherwise
                    // success just clears the loading flag.
                    resource.data?.data?.let {
                        messageEvent.value = it.message to it.description
                    }
                }

                Resource.Status.ERROR -> {
                    errorMessage.value = resource.message
                    isLoading = false
                    notifyPropertyChanged(BR.loading)
                }
            }
        }
    }

    private fun createFormFieldData(
        field: FormField,
        isLast: Boolean
    ): SnippetFormFieldData {
        val label = field.label
        // Falls back to TEXT, though buildItems calls this only for fields that have a key.
        val key = field.fieldKey ?: "TEXT"
        val value = field.value
        val type = field.type
        val isMandatory = field.isMandatory

        // The last field of a tab gets zero bottom margin, the others base spacing; the top margin
        // is left null.
        val marginBottom =
            ResourceUtils.getDimensionPixelOffset(if (isLast) ResourceIds.dimen_0 else ResourceIds.sushi_spacing_base)
        val marginStart = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
        val marginEnd = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)

        val margin = MarginData(null, marginBottom, marginStart, marginEnd)
        val errorText = TextDataFactory.createTextData(null, null)

        return SnippetFormFieldData(
            fieldLabel = label,
            formFieldType = type,
            isMandatory = isMandatory,
            fieldKey = key,
            fieldValue = value,
            margin = margin,
            errorText = errorText,
        )
    }

    private fun isTabComplete(tabName: String): Boolean {
        // For intermediate validation before enabling submit
        val fields = formDataByTab[tabName]?.fields ?: return true
        return fields.all { field ->
            val fieldData = formFieldDataByKey[field.fieldKey]
            // Each field needs a stored entry, so a tab never built is incomplete unless it has no
            // fields; optional fields pass whatever their value, mandatory ones must validate.
            fieldData != null && (!fieldData.isMandatory || FormFieldValidator.isValid(fieldData))
        }
    }

    fun selectFirstTab() {
        currentTabName = firstTabName
        updateTabTextColors(firstSelected = true)
        buildItems(firstTabName)
        // buildItems already refreshed the underlines through updateSubmitState; this repeats it
        // with the same inputs.
        updateUnderlineColors(
            isTabComplete(firstTabName),
            isTabComplete(secondTabName)
        )
    }

    fun selectSecondTab() {
        // Logs the second tab's opening, with an empty SOURCE value, before switching.
        AnalyticsEvent.create(FwEventName.REFER_COMPANY_CONTACT_PERSON_OPEN)
            .dispatch(listOf(EventProperty.of(FwEventProperties.SOURCE, "")))
        currentTabName = secondTabName
        updateTabTextColors(firstSelected = false)
        buildItems(secondTabName)
        updateUnderlineColors(
            isTabComplete(firstTabName),
            isTabComplete(secondTabName)
        )
    }

    private fun updateSubmitState() {
        val firstComplete = isTabComplete(firstTabName)
        val secondComplete = isTabComplete(secondTabName)

        // Update button text
        val isOnSecondTab = currentTabName == secondTabName
        // Submit wording needs the first tab complete and either the second tab on screen or also
        // complete; otherwise the button reads continue.
        val canSubmitNow = (firstComplete && isOnSecondTab) || (firstComplete && secondComplete)
        submitButtonText =
            if (canSubmitNow) ResourceUtils.getString(AppStrings.submit) else ResourceUtils.getString(
                AppStrings.ui_kit_continue
            )
        notifyPropertyChanged(BR.submitButtonText)

        // Enable submit if:
        // 1. On first tab and it's complete
        // 2. Both tabs are complete
        val canSubmit =
            (firstComplete && currentTabName == firstTabName) || (firstComplete && secondComplete)

        // Trace: first tab complete, second not, first on screen gives continue and enabled; the
        // same state on the second tab gives submit and disabled.
        if (isSubmitEnabled != canSubmit) {
            isSubmitEnabled = canSubmit
            notifyPropertyChanged(BR.submitEnabled)
        }
        updateUnderlineColors(firstComplete, secondComplete)
    }


    private fun updateUnderlineColors(firstComplete: Boolean, secondComplete: Boolean) {

        // Update first tab underline
        firstTabUnderlineColor = when {
            // Completeness outranks being active, so a finished tab keeps the complete colour even
            // while selected.
            firstComplete -> ResourceUtils.getColorById(ColorIds.sushi_red_500) // Complete - Red
            currentTabName == firstTabName -> ResourceUtils.getColorById(ColorIds.sushi_grey_800) // Active - Dark Grey
            else -> ResourceUtils.getColorById(ColorIds.sushi_grey_400) // Normal - Light Grey
        }

        // Update second tab underline
        secondTabUnderlineColor = when {
            secondComplete -> ResourceUtils.getColorById(ColorIds.sushi_red_500) // Complete - Red
            currentTabName == secondTabName -> ResourceUtils.getColorById(ColorIds.sushi_grey_800) // Active - Dark Grey
            else -> ResourceUtils.getColorById(ColorIds.sushi_grey_400) // Normal - Light Grey
        }
        notifyPropertyChanged(BR.firstTabUnderlineColor)
        notifyPropertyChanged(BR.secondTabUnderlineColor)
    }

    private fun updateTabTextColors(firstSelected: Boolean) {
        if (firstSelected) {
            firstTabTextColor = ResourceUtils.getColorById(ColorIds.sushi_grey_800)
            secondTabTextColor = ResourceUtils.getColorById(ColorIds.sushi_grey_400)
        } else {
            firstTabTextColor = ResourceUtils.getColorById(ColorIds.sushi_grey_400)
            secondTabTextColor = ResourceUtils.getColorById(ColorIds.sushi_grey_800)
        }
        notifyPropertyChanged(BR.firstTabTextColor)
        notifyPropertyChanged(BR.secondTabTextColor)
    }

    /*** Build/refresh all items for the current tab */
    private fun buildItems(tabName: String) {
        rvItems.clear()
        // A tab name with no stored form still gets a header row, with null texts and no fields.
        val content = formDataByTab[tabName]

        rvItems.add(
            SnippetTwoTextData(
                title = ZTextData.Companion.create(
                    fontStyle = 24,
                    plainText = content?.title,
                    color = ColorIds.color_absolute_black,
                ),
                subTitle = ZTextData.Companion.create(
                    fontStyle = 13,
                    plainText = content?.subtitle,
                    color = ColorIds.sushi_grey_400,
                ),
                padding = PaddingData(
                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_loose),
                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                )
            )
        )
        val fields = content?.fields

        // isLast compares the index with the last position: with three fields only index 2 gets
        // zero bottom margin.
        fields?.forEachIndexed { tag, field ->
            val isLast = tag == fields.size - 1
            // Fields without a key get no row and no stored entry.
            field.fieldKey?.let { key ->
                val defaultData = formFieldDataByKey.getOrElse(key) {
                    createFormFieldData(field, isLast)
                }
                formFieldDataByKey[key] = defaultData
                // Each build makes a fresh row and copies the stored value and error text into it.
                val data: SnippetFormFieldData = createFormFieldData(field, isLast)
                data.fieldValue = formFieldDataByKey[key]?.fieldValue
                data.errorText = formFieldDataByKey[key]?.errorText
                rvItems.add(data)

                val tags = field.tags
                // Tag chips go in one horizontal row right after their field, each built with the
                // field key and its tag text.
                if (tags != null) {
                    rvItems.add(HorizontalRvData(tags.map { tagText ->
                        FwTagData(
                            key,
                            ZTextData.create(
                                fontStyle = 22, textData = TextData(
                                    tagText,
                                    color = ColorData("grey", "700"),
                                    font = TextSizeData("medium", "200")
                                )
                            )
                        )
                    }.toList()))
                }
            }
        }
        // formItems receives rvItems itself, so the next buildItems clears and refills the same
        // list observers were given.
        formItems.value = rvItems
        updateSubmitState()
    }

    // Tags updates value
    override fun onTagSelected(tag: String, value: String) {
        // Matches form field rows whose key equals tag; the inner type check lets the row be used
        // as SnippetFormFieldData after filter.
        rvItems.filter { it is SnippetFormFieldData && it.fieldKey == tag }.forEach {
            if (it is SnippetFormFieldData) {
                it.fieldValue = value
                // The row's position is posted before validation so the view can redraw it with
                // the new value.
                itemIndex.value = rvItems.indexOf(it)
                onFieldChanged(it.fieldKey, it)
            }
        }
    }

    override fun onFieldChanged(
        fieldKey: String,
        item: SnippetFormFieldData?
    ) {
        // Update form field value
        formFieldDataByKey[fieldKey]?.fieldValue = item?.fieldValue
        val formFieldError = item?.let { FormFieldValidator.validate(it) } ?: return
        // Elvis binds tighter than !=, so both sides compare with null read as empty: no old error
        // and a new one posts, two nulls post nothing. Only the stored entry gets the new error
        // text.
        if (item.errorText?.text ?: "" != formFieldError.error ?: "") {
            formFieldDataByKey[fieldKey]?.errorText =
                TextDataFactory.createTextData(null, formFieldError.error)
            fieldErrorState.value = formFieldError
        }
        updateSubmitState()
    }

    class ReferFormViewModelFactory(private val repository: GarvoNorRepository) :
        ViewModelProvider.Factory {
        /**
         * Ignores modelClass; the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GarvoNorFormViewModel(repository) as T
        }
    }
}
