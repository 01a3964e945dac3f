package com.library.tonguestun.faworderingsdk.orderrating

import androidx.lifecycle.MutableLiveData
import com.library.tonguestun.faworderingsdk.basecomponent.baseviewmodel.FwObservableViewModel
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import com.library.tonguestun.faworderingsdk.orderrating.rv.toggletags.RatingTagData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.a.b.a.rating.toggletags.ToggleTagPresenter

/**
 * The one view model of the order rating screens: the mini sheet on the canteen home
 * (OrderRatingMiniFragment, setModel) and the full dialog (OrderRatingDialogFragment,
 * setDialogModel). The dialog model's keys are the top-level tags (first = name, second = id), its
 * values their sub-tags. Top-level tag toggles come here; the sub-tags shown are those of the
 * selected top-level tags.
 */
class OrderRatingDialogViewModel : FwObservableViewModel(), ToggleTagPresenter.ToggleTagListener,
    ZStarRatingBar.OnRatingChangeListener {

    @JvmField var dialogModel: FwOrderRatingDialogModel? = null

    val selectedTags: MutableList<String?> = ArrayList()
    val tags = MutableLiveData<List<UniversalRvData>>()
    val subTags = MutableLiveData<List<UniversalRvData>>()

    /** The dialog's rating (star bar) and the rating last chosen. */
    val rating = MutableLiveData<Float?>()
    var currentRating: Int = 0
    val ratingState = MutableLiveData<Int>()

    /** Dialog events, posted by its bound views. */
    val ratingResult = MutableLiveData<FwOrderRatingResultModel>()
    val dismissEvent = MutableLiveData<Any?>()
    val viewOrderEvent = MutableLiveData<Any?>()

    /** Mini sheet: a chosen rating that opens the full dialog, rating changes and error messages. */
    val dialogLiveData = MutableLiveData<FwOrderRatingResultModel?>()
    val ratingLiveData = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<String?>()

    fun setModel(model: FwOrderRatingDialogModel) {
        dialogModel = model
        currentRating = model.initRating
        ratingLiveData.value = model.initRating
    }

    fun setDialogModel(model: FwOrderRatingDialogModel) {
        dialogModel = model
        tags.value = model.data.keys.map { RatingTagData(it.first, selectedTags.contains(it.first), it.second) }
        updateSubTags()
    }

    override fun onTagToggled(isToggled: Boolean, tag: String?) {
        if (isToggled) {
            if (!selectedTags.contains(tag)) selectedTags.add(tag)
        } else {
            selectedTags.remove(tag)
        }
        updateSubTags()
    }

    private fun updateSubTags() {
        val model = dialogModel ?: return
        val shown = ArrayList<UniversalRvData>()
        for ((tag, subs) in model.data) {
            if (selectedTags.contains(tag.first)) {
                subs.forEach { shown.add(RatingTagData(it.first, selectedTags.contains(it.first), it.second)) }
            }
        }
        subTags.value = shown
    }

    /** A star chosen on the mini sheet becomes the rating the full dialog opens with. */
    override fun shouldChangeRating(position: Int): Boolean {
        currentRating = position
        rating.value = position.toFloat()
        ratingLiveData.value = position
        notifyPropertyChanged(508)
        dialogModel?.let { dialogLiveData.value = FwOrderRatingResultModel(position, null, null, it.orderId) }
        return true
    }
}
