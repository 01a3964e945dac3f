/*
 * Shows a bottom-sheet dialog for picking or creating a bookmark collection. It is driven by a
 * BookmarkCollectionViewModel built from the serialized init model in the fragment arguments.
 * onViewCreated binds the views, builds the view model, starts the modal data load and then
 * attaches one observer per LiveData, so later screen changes arrive through those observers.
 * Edits in the snippet holders come back through the listener callbacks, which update the view
 * model's collection state and recompute the save button. Tapped action items and items passed to
 * dispatchActionItem both go through handleActionItem, which calls the view model, saves through
 * the repository or hands the item on.
 */
package com.application.zomato.bookmarks.views.actionsheets

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmarks.collection.sheet.ActionButtonInteractionHandler
import app.bookmarks.collection.sheet.ActionItemObserver
import app.bookmarks.collection.sheet.BookmarkCollectionViewModel
import app.bookmarks.collection.sheet.NextPageCollectionObserver as BookmarkNextPageObserver
import app.bookmarks.collection.sheet.BookmarkTextInputSnippetFactory
import app.bookmarks.collection.sheet.BottomSheetHeightAdjuster
import app.bookmarks.collection.sheet.BottomSheetShowListener
import app.bookmarks.collection.sheet.DismissObserver
import app.bookmarks.collection.sheet.ListObserver
import app.bookmarks.collection.sheet.LoaderVisibilityObserver
import app.bookmarks.collection.sheet.ModalCloseClickListener
import app.bookmarks.collection.sheet.CyraVioObserver
import app.bookmarks.collection.sheet.PrimaryButtonObserver
import app.bookmarks.collection.sheet.PrivateSnippetObserver
import app.bookmarks.collection.sheet.CreateCollectionObserver2 as SaveCollectionObserver
import app.bookmarks.collection.sheet.TextInputSnippetObserver
import app.bookmarks.collection.sheet.TitleObserver
import app.bookmarks.collection.sheet.ToastObserver
import app.bookmarks.network.BookmarkCollectionRepository
import app.cart.rvitems.ActionButtonRvItem
import app.resources3.KeyboardPaddingHelper
import app.resources5.ViewIds
import app.rv.anim.SpacingItemDecoration
import app.ui.toast.ToastDialog
import b3.a0.y
import bookmark.collection.holder.ActionSnippetHolder
import bookmark.collection.holder.PrivateSnippetHolder
import bookmark.collection.holder.SelectionSnippetHolder
import bookmark.collection.holder.TextInputSnippetHolder
import bookmark.collection.renderer.ActionSnippetRenderer
import bookmark.collection.renderer.SelectionSnippetRenderer
import bookmark.collection.renderer.TextInputSnippetRenderer
import cart.rv.models.ActionButtonViewModel
import com.application.zomato.R
import com.application.zomato.bookmarks.BottomSheetBookmarkCollectionInitModel
import com.application.zomato.bookmarks.data.CreateCollectionActionData
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.SaveToCollectionActionData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import com.library.zomato.ordering.views.GenericSpacingDecorationProvider
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import unnamed.IndexedObserver

class BottomSheetBookmarkCollectionAction : BaseBottomSheetProviderFragment(),
                                             ActionButtonViewModel.ActionButtonListener,
                                             ActionSnippetHolder.ActionListener,
                                             SelectionSnippetHolder.SelectionListener,
                                             TextInputSnippetHolder.TextInputListener,
                                             PrivateSnippetHolder.PrivateListener {
    /**
     * Set in onAttach; it receives the action item of a clicked action button.
     */
    var listener: ActionListener? = null
    /**
     * Stays null unless onViewCreated finds an init model; every use is null-safe, so without one
     * the callbacks and observer registrations do nothing.
     */
    internal var viewModel: BookmarkCollectionViewModel? = null
    /**
     * One renderer per kind of list item; each renderer gets this fragment, so its holders call
     * back into the listener methods below.
     */
    var adapter: UniversalAdapter = UniversalAdapter(
        listOf(
            SelectionSnippetRenderer(this),
            TextInputSnippetRenderer(this),
            ActionButtonRvItem(this),
            ActionSnippetRenderer(this),
        ),
    )
    /**
     * Read from the "init_model" argument in onViewCreated; getSheetHeight takes the sheet size
     * from it.
     */
    var initModel: BottomSheetBookmarkCollectionInitModel? = null
    var overlay: CyraVio<CyraVioData>? = null
    /**
     * Bound in onViewCreated to the note container outside the RecyclerView, as privateSnippet is
     * to its own container.
     */
    var noteSnippet: TextInputSnippetHolder? = null
    var privateSnippet: PrivateSnippetHolder? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // When a parent fragment exists, only it is checked, and the context is tried only when
        // there is none; a host that does not implement ActionListener leaves listener null, so
        // button clicks are not forwarded.
        listener = (parentFragment ?: this.context) as? ActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EditTextBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = LayoutInflater.from(activity)
            .inflate(R.layout.bottomsheet_bookmark_collection_action, container, false)

        // The dialog window may be null here, so the 0.7 background dim and the enter and exit
        // animation are applied only when it exists.
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            attributes.dimAmount = 0.7f
            attributes.windowAnimations = R.style.DialogAnimationInfinityCart
            window.attributes = attributes
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so the height adjuster runs after the view has been laid out and measured.
        view.post(BottomSheetHeightAdjuster(this, view))

        overlay = view.findViewById(R.id.overlay)
        requireView().findViewById<ZIconFontTextView>(ViewIds.close).setOnClickListener(
            ModalCloseClickListener(this),
        )
        noteSnippet = TextInputSnippetHolder(
            requireView().findViewById(ViewIds.note_container),
            this,
        )
        privateSnippet = PrivateSnippetHolder(
            requireView().findViewById(ViewIds.snippet_private_container),
            this,
        )
        requireView().findViewById<RecyclerView>(ViewIds.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.rv).adapter = adapter
        val data = GenericSpacingDecorationProvider(adapter)
        requireView().findViewById<RecyclerView>(ViewIds.rv).addItemDecoration(
            SpacingItemDecoration(data),
        )
        overlay?.setItem(
            CyraVioData().apply {
                overlayType = 3
                sizeType = 1
                progressBarType = 1
            },
        )

        dialog?.setOnShowListener(BottomSheetShowListener)

        // A missing or differently typed argument becomes null through the safe cast, and the
        // sheet is then dismissed below.
        initModel = arguments?.getSerializable(
            "init_model",
        ) as? BottomSheetBookmarkCollectionInitModel
        val model = initModel
        if (model != null) {
            val factory = BookmarkCollectionViewModel.BookmarkCollectionViewModelFactory(
                BookmarkTextInputSnippetFactory(),
                BookmarkCollectionRepository(model),
                viewLifecycleOwner,
            )
            viewModel = ViewModelProvider(this.viewModelStore, factory).get(
                BookmarkCollectionViewModel::class.java,
            )
            viewModel?.apply {
                // The loader is switched on before the observers attach; LiveData hands its latest
                // value to an observer once it becomes active, so the loader still shows.
                loadingLiveData.value = true
                overlayLiveData.value = overlayData.apply {
                    overlayType = 3
                }
                repo.loadModalData()
                // The modal data response is handled by the next-page observer, which gets the
                // view model.
                repo.modalDataLiveData.observe(
                    this@BottomSheetBookmarkCollectionAction.viewLifecycleOwner,
                    BookmarkNextPageObserver(this),
                )
            }
        } else {
            dismiss()
        }
        // Registered after the load has started; when viewModel is null, every one of these lines
        // is skipped.
        viewModel?.zTextLiveData?.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel?.overlayLiveData?.observe(viewLifecycleOwner, CyraVioObserver(this))
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner, LoaderVisibilityObserver(this))
        viewModel?.buttonLiveData?.observe(viewLifecycleOwner, PrimaryButtonObserver(this))
        viewModel?.privateSnippetLiveData?.observe(viewLifecycleOwner, PrivateSnippetObserver(this))
        viewModel?.textInputLiveData?.observe(viewLifecycleOwner, TextInputSnippetObserver(this))
        viewModel?.universalRvLiveData?.observe(viewLifecycleOwner, ListObserver(this))
        viewModel?.errorMessageEvent?.observe(viewLifecycleOwner, IndexedObserver(0, this))
        viewModel?.actionItemEvent?.observe(viewLifecycleOwner, ActionItemObserver(this))
        viewModel?.toastEvent?.observe(viewLifecycleOwner, ToastObserver(this))
        viewModel?.collectionIdEvent?.observe(viewLifecycleOwner, IndexedObserver(1, this))
        viewModel?.completionEvent?.observe(viewLifecycleOwner, DismissObserver(this))
    }

    override fun onTextChanged(data: BookmarkCollectionTextInputSnippetData) {
        viewModel?.apply {
            // Over-long input only disables the button and is not stored: with maxLength 30, a
            // 31-character value leaves the earlier text in the collection state. A null value
            // counts as length 0.
            if ((data.value?.length ?: 0) > data.maxLength) {
                buttonLiveData.value = buttonLiveData.value?.apply {
                    isActionDisabled = 1
                }
            } else {
                // Each snippet callback stores its new data first, then recomputes the save button
                // from the whole collection state.
                collectionState.updateTextInputSnippet(textInputSnippetData = data)
                updateSaveButtonState()
            }
        }
    }

    override fun onSelectionChanged(data: BookmarkCollectionSelectionSnippetData) {
        viewModel?.apply {
            collectionState.updateSelectionSnippet(selectionSnippetData = data)
            updateSaveButtonState()
        }
    }

    override fun onPrivateChanged(data: BookmarkCollectionPrivateSnippetData) {
        viewModel?.apply {
            collectionState.updatePrivateSnippet(privateSnippetData = data)
            updateSaveButtonState()
        }
    }

    fun handleActionItem(data: ActionItemData) {
        // Nothing happens while the fragment is not attached to an activity.
        activity?.apply {
            when (data.actionType) {
                "create_collection_and_perform_action" -> {
                    viewModel?.submitCreateCollection(data)
                }

                else -> {
                    // An item with null actionData is ignored.
                    data.actionData?.let { actionData ->
                        when (actionData) {
                            is CreateCollectionActionData -> viewModel?.submitCreateCollection(data)
                            is SaveToCollectionActionData -> viewModel?.apply {
                                // Earlier observers are removed before each save, so only one
                                // observer stays on saveToCollectionLiveData.
                                val body = collectionState.buildFormBody(actionData.postBackParams)
                                repo.saveToCollection(body)
                                repo.saveToCollectionLiveData.removeObservers(viewLifecycleOwner)
                                repo.saveToCollectionLiveData.observe(viewLifecycleOwner, SaveCollectionObserver(this))
                            }

                            is NextPageBookmarkCollectionData -> {
                                // The item is handed on and the sheet dismissed only while the
                                // activity is alive; for a finishing or destroyed activity the
                                // sheet stays open.
                                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                                    y.l1(it, data)
                                    dismiss()
                                }
                            }

                            else -> y.l1(this, data)
                        }
                    }
                }
            }
        }
    }

    override fun onActionItemClick(actionItemData: ActionItemData) {
        handleActionItem(actionItemData)
    }

    override fun onActionButtonClicked(
        buttonText: String?,
        trackingData: String,
        deeplink: String?,
        actionItemData: ActionItemData?,
    ) {
        // The keyboard is hidden even when actionItemData is null, in which case nothing is
        // forwarded.
        view?.let {
            KeyboardPaddingHelper.hideKeyboard(
                context,
                it,
            )
        }
        actionItemData?.apply {
            listener?.onBookmarkActionSelected(this)
        }
    }

    /**
     * Implemented by the parent fragment or the hosting context, as found in onAttach.
     */
    interface ActionListener {
        fun onBookmarkActionSelected(data: ActionItemData)
    }

    companion object {
        // Sheet height as a share of the screen height, picked by the configured size
        @JvmStatic
        fun getSheetHeight(action: BottomSheetBookmarkCollectionAction): Int {
            // The modal data size is used first, then the restaurant data size, then "medium". For
            // example, on a 2000 px screen "small" gives 500, "large" gives 1200, and "medium" or
            // any other value gives 700.
            val size = action.initModel?.modalData?.size
                ?: action.initModel?.resData?.size
                ?: "medium"
            val factor = when (size) {
                "small" -> 0.25
                "large" -> 0.6
                else -> 0.35
            }
            return (ViewUtils.getScreenHeight() * factor).toInt()
        }

        @JvmStatic
        fun hideKeyboard(action: BottomSheetBookmarkCollectionAction) {
            action.view?.apply {
                KeyboardPaddingHelper.hideKeyboard(
                    action.context,
                    this,
                )
            }
        }

        @JvmStatic
        fun showToast(action: BottomSheetBookmarkCollectionAction, data: ToastType2ActionData) {
            action.activity?.apply {
                // No toast is shown on a finishing or destroyed activity.
                if (isDestroyed || isFinishing) return
                ToastDialog.displayToast(
                    this,
                    data,
                    ActionButtonInteractionHandler(this),
                )
            }
        }

        @JvmStatic
        fun dispatchActionItem(action: BottomSheetBookmarkCollectionAction, data: ActionItemData) {
            // Takes the same path as an action item tapped in the list.
            action.handleActionItem(data)
        }
    }
}
