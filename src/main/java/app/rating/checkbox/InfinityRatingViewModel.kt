/*
 * Holds the rating screen's state: an adapter that mixes rating, text and check box rows, the
 * holder that posts the rating, and a loader/error view model. setupItems appends one check box
 * row per reason on its first call only, and records in checkedIndex the adapter position where
 * those rows begin. The nested factory lets a ViewModelProvider build this class with the shared
 * interaction LiveData, which the rating rows receive.
 */
package app.rating.checkbox

import app.infinity.adapter.RatingDelegate
import app.infinity.adapter.TextDelegate
import app.infinity.confirmation.models.RatingData as RatingData2
import app.infinity.widgets.LoaderErrorVM
import app.rating.checkbox.adapter.InfinityCheckBoxItemAdapter
import app.rating.interaction.InteractionModel
import app.rating.viewmodel.result.InfinityRatingHolder
import app.ui.adapter.utils.addItem
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.R
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM
import com.application.zomato.infinity.utils.ObservableViewModel
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class InfinityRatingViewModel(
    val liveDataInteraction: r<InteractionModel>
) : ObservableViewModel() {

    val viewModelFactory = LoaderErrorVM.Companion.LoaderErrorModel()
    val ratingInteractor = LoaderErrorVM(viewModelFactory)

    val ratingHolder = InfinityRatingHolder()

    var currentPosition = 0

    val adapter = UniversalAdapter(
        listOf(
            RatingDelegate(liveDataInteraction),
            TextDelegate(),
            InfinityCheckBoxItemAdapter()
        )
    )

    /**
     * Holds -1 until setupItems has run. After that it holds the adapter position of the first
     * check box, e.g. 3 if three rows came before.
     */
    var checkedIndex = -1

    var selectedTitle = ""

    fun setupItems(ratingData2: RatingData2) {

        // Check boxes are added only once; remember where they start in the adapter
        if (checkedIndex == -1) {

            checkedIndex = adapter.itemCount

            // A null reasonsList adds no rows, but checkedIndex is still set, so later calls add
            // no reasons either.
            ratingData2.reasonsList?.forEach {

                adapter.addItem(
                    InfinityCheckBoxVM.Companion.CheckBoxData(
                        textData = ZTextData.create(
                            14,
                            TextData(it.title)
                        ),
                        layoutMargins = LayoutConfigData(
                            paddingStart = R.dimen.sushi_spacing_base,
                            paddingTop = R.dimen.dimen_0,
                            paddingEnd = R.dimen.sushi_spacing_extra,
                            paddingBottom = R.dimen.sushi_spacing_extra
                        ),
                        reasonCode = it.code
                    )
                )
            }
        }
    }

    companion object {
        class ViewModelFactory(val liveDataViewInteraction: r<InteractionModel>) :
            b0.NewInstanceFactory() {
            /**
             * Ignores modelClass and always returns this view model, cast unchecked to T.
             */
            override fun <T : a0> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")

                return InfinityRatingViewModel(liveDataViewInteraction) as T
            }
        }
    }
}
