/*
 * Holds the bookmark-collection sheet's state as LiveData values plus one-shot events, which the
 * sheet's observers turn into views. A single CyraVioData instance is changed in place and posted
 * again to switch the overlay between shimmer (type 3) and no-content (type 1). Saving builds a
 * form body from the BookmarkSelectionStore and sends it to the repository. It then attaches a
 * CreateCollectionObserver to the repository's create live data, and that observer drives the
 * loading flag, the events and the toast. updateSaveButtonState recomputes the save button from
 * the store each time it is called.
 */
package app.bookmarks.collection.sheet

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.SingleLiveEvent
import app.bookmarks.network.BookmarkCollectionViewModelContract
import app.callbacks3.ClickListener
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import com.application.zomato.R
import com.application.zomato.bookmarks.data.CreateCollectionActionData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class BookmarkCollectionViewModel(
    val curator: BookmarkTextInputSnippetFactory,
    val repo: BookmarkCollectionViewModelContract,
    val owner: LifecycleOwner
) : ViewModel() {

    val overlayLiveData = MutableLiveData<CyraVioData>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val buttonLiveData = MutableLiveData<ButtonData?>()
    val textInputLiveData = MutableLiveData<BookmarkCollectionTextInputSnippetData?>()
    val privateSnippetLiveData = MutableLiveData<BookmarkCollectionPrivateSnippetData?>()
    /**
     * The events below are set by CreateCollectionObserver after a create request, each for one
     * delivery: an error text, a follow-up action, completion, the new collection's deeplink, or a
     * toast.
     */
    val errorMessageEvent = SingleLiveEvent<String>()
    val actionItemEvent = SingleLiveEvent<ActionItemData?>()
    val completionEvent = SingleLiveEvent<Void?>()
    val collectionIdEvent = SingleLiveEvent<String>()
    val toastEvent = SingleLiveEvent<ToastType2ActionData>()

    val collectionState = BookmarkSelectionStore()

    /**
     * Shared overlay object that showNoContent and showShimmer change and post again, so any field
     * they don't overwrite keeps its last value; its retry click calls
     * repo.refreshModalData(null).
     */
    val overlayData = CyraVioData().apply {
        overlayType = 3
        sizeType = 1
        shimmerLayoutID = R.layout.bookmarks_bottomsheet_shimmer
        setProgressBarType(1)
        ncvRefreshClickListener = object : ClickListener {
            override fun onClick(v: View?) {
                repo.refreshModalData(null)
            }
        }
    }

    val zTextLiveData = MutableLiveData<ZTextData>()
    val universalRvLiveData = MutableLiveData<List<UniversalRvData>>()

    companion object {
        // Picks the empty-state style: offline gives styleValue 0; online with a null or empty
        // message gives 1; online with text gives -1, the empty-cart image and that text as
        // subtitle; loadingLiveData is still set true.
        fun showNoContent(viewModel: BookmarkCollectionViewModel, message: String?) {
            viewModel.loadingLiveData.value = true
            viewModel.overlayLiveData.value = viewModel.overlayData.apply {
                overlayType = 1
                sizeType = 1
                setProgressBarType(1)
                noContentViewData = TextConfig().apply {
                    if (NetworkUtils.isNetworkAvailable()) {
                        if (TextUtils.isEmpty(message)) {
                            styleValue = 1
                        } else {
                            styleValue = -1
                            titleStyle = EmptyStateImages.emptyCartImage
                            subtitle = message
                                ?: ResourceUtils.getString(R.string.nothing_here_yet)
                        }
                    } else {
                        styleValue = 0
                    }
                }
            }
        }

        // Only overlayType changes, so noContentViewData and the other fields set by an earlier
        // showNoContent stay on the object.
        fun showShimmer(viewModel: BookmarkCollectionViewModel) {
            viewModel.loadingLiveData.value = true
            viewModel.overlayLiveData.value = viewModel.overlayData.apply {
                overlayType = 3
            }
        }
    }

    fun updateSaveButtonState() {
        // The button stays disabled while the selections equal the initial ones
        val noChangeMade = collectionState.selectionsByKey.size ==
            collectionState.defaultSelections.size &&
            collectionState.selectionsByKey.entries
                .subtract(collectionState.defaultSelections.entries).isEmpty()
        // Nothing happens while buttonLiveData holds null. Example: defaults {a=true} and
        // selections {a=true} give 1, disabled; selections {a=false} have the same size but an
        // entry missing from the defaults, giving 0, enabled.
        buttonLiveData.value = buttonLiveData.value?.apply {
            isActionDisabled = if (noChangeMade) 1 else 0
        }
    }

    fun submitCreateCollection(actionItemData: ActionItemData) {
        // postBackParams is passed only when the action data is a CreateCollectionActionData; any
        // other action data gives null.
        val body = collectionState.buildFormBody(
            (actionItemData.actionData as? CreateCollectionActionData)
                ?.postBackParams
        )
        repo.createCollection(body)
        // Earlier observers are removed before each submit, so only one observer stays on the
        // repository live data.
        repo.getCreateLiveData().removeObservers(owner)
        repo.getCreateLiveData().observe(owner, CreateCollectionObserver(this, actionItemData))
    }

    class BookmarkCollectionViewModelFactory(
        private val curator: BookmarkTextInputSnippetFactory,
        private val repo: BookmarkCollectionViewModelContract,
        private val owner: LifecycleOwner
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a BookmarkCollectionViewModel with the three
         * dependencies given here.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BookmarkCollectionViewModel(curator, repo, owner) as T
    }
}
