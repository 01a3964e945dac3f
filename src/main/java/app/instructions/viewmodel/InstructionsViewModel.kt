/*
 * Declares the contract between the instructions screen and its view model. The screen observes
 * the LiveData streams for items, header, overlay, buttons, loading, errors and toasts. It reports
 * user input back through the callback methods: speech text, action taps, form fields, retry,
 * refresh and choose-one selections. Because it extends RecordingView, an implementation must also
 * satisfy that interface. Several streams wrap their value in SingleEvent, while items, header
 * image, header text, overlay, visibility and the choose-one snippet hold plain values.
 */
package app.instructions.viewmodel

import address.viewmodel.RecordingView
import analytics.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveData as p
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.menucart.models.ChooseSnippetItemData
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface InstructionsViewModel : RecordingView {
    /**
     * p is only an import alias for LiveData, so this property is an ordinary LiveData like the
     * others.
     */
    val alertLiveData: p<SingleEvent<Pair<AlertData, Boolean>>>
    val headerImageLiveData: LiveData<ImageData>
    fun onSpeechResult(result: String?)
    /**
     * from is the snippet that raised the action, and may be null when the tap did not come from a
     * list item.
     */
    fun onActionClicked(data: ActionItemData?, from: UniversalRvData?)
    fun handleFormField(data: FormFieldData)
    fun refreshData()
    val errorLiveData: LiveData<SingleEvent<Boolean>>
    val itemsLiveData: LiveData<List<UniversalRvData>>
    val overlayLiveData: LiveData<CyraVioData>
    val visibilityLiveData: LiveData<Boolean>
    val progressLiveData: LiveData<SingleEvent<Boolean>>
    fun onRetryClicked()
    val loadingLiveData: LiveData<SingleEvent<Boolean>>
    val toastLiveData: LiveData<SingleEvent<String>>
    val buttonLiveData: LiveData<SingleEvent<ButtonData>>
    fun onSnippetSelected(item: ChooseSnippetItemData)
    val oneSnippetLiveData: LiveData<ChooseOneSnippetType1Data>
    val headerTextLiveData: LiveData<String>
}
