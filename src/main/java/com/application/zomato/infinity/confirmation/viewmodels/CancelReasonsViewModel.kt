/*
 * Holds the state of a cancel-reason sheet: an adapter of selectable options and spaces, the
 * chosen reason id and text, and an optional listener. Option rows report taps through
 * liveDataInteraction, which a CancelReasonsObserver watches for the life of the view model.
 * selectOption then marks the tapped option and clears the old one. The factory passes in the
 * lifecycle owner, which a no-argument NewInstanceFactory cannot supply.
 */
package com.application.zomato.infinity.confirmation.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.infinity.adapter.OptionKeyValueDelegate
import app.infinity.adapter.SpaceDelegate
import app.infinity.confirmation.listeners.CancelReasonsObserver
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM
import com.application.zomato.infinity.utils.ObservableViewModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class CancelReasonsViewModel(val lifecycleOwner: LifecycleOwner)  : ObservableViewModel() {

    /**
     * Both properties are lazy, so the delegate receives the same live data that init observes,
     * even though it is declared first.
     */
    val adapter by lazy { UniversalAdapter(arrayListOf(OptionKeyValueDelegate(liveDataInteraction),
        SpaceDelegate()
    ))}

    @JvmField var selectedReasonId: Int? = null
    @JvmField var reasonText: String? = ""
    @JvmField var otherReasonText: String? = ""
    // the sheet's confirmation text and button label, set by the sheet from the cancellation details
    var confirmationMessage: String? = null
    var buttonText: String? = null

    val liveDataInteraction by lazy { MutableLiveData<InteractionModel>() }

    companion object {
        class CancelReasonsFactory(val lifecycleOwner: LifecycleOwner) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                val crg = CancelReasonsViewModel(lifecycleOwner)
                return crg as T
            }
        }

        /**
         * Keeps a single choice: the option whose id matches is selected and recorded, any other
         * selected option is cleared, and only rows whose state changes are redrawn. Tapping the
         * selected option again leaves it selected. An interaction whose model is not an option
         * ItemData is ignored.
         */
        fun selectOption(model: CancelReasonsViewModel, interaction: InteractionModel) {
            (interaction.model as? OptionSelectKeyValueVM.Companion.ItemData)?.let { id ->
                model.adapter.items.forEachIndexed { index, uvrvData ->
                   if (uvrvData is OptionSelectKeyValueVM.Companion.ItemData) {
                       if (uvrvData.id == id.id) {
                           uvrvData.selected = true
                           model.selectedReasonId = id.id
                           model.adapter.notifyItemChanged(index)
                       } else if (uvrvData.selected) {
                           uvrvData.selected = false
                           model.adapter.notifyItemChanged(index)
                       }
                   }
                }
            }
        }
    }

    interface ReasonSelectionListener {
        fun onReasonSelected(reasonId: Int)
    }

    @JvmField var reasonListener: ReasonSelectionListener? = null

    private val reasonsObserver = CancelReasonsObserver<InteractionModel>(this)

    /**
     * The observer lives as long as this view model, so it survives a change of owner and is
     * removed in onCleared. The guard avoids a second registration on this instance.
     */
    init {
        if (!liveDataInteraction.hasObservers())
            liveDataInteraction.observeForever(reasonsObserver)
    }

    override fun onCleared() {
        liveDataInteraction.removeObserver(reasonsObserver)
        super.onCleared()
    }

}
