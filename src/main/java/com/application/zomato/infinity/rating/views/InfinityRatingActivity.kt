/*
 * Screen where the user rates an order and may pick a reason, then submits it through the view
 * model's ratingHolder. onCreate reads order_id, rating and rating_data from the launching intent,
 * seeds the view model and adapter, and wires the close icon and the action button. Rating changes
 * come back through resultLiveData, which is passed to the view model factory and observed here.
 * The submit result reaches handleResource through ratingHolder's own live data, and
 * handleResource either finishes with RESULT_OK or updates the loader state.
 */
package com.application.zomato.infinity.rating.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import app.ui.binding3.ActionBarBinding as ActivityInfinityRatingBinding
import app.infinity.confirmation.models.RatingData
import app.infinity.confirmation.models.RatingReasonsData
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM.Companion.InfinityRatingData
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM.Companion.CheckBoxData
import app.rating.checkbox.InfinityRatingViewModel
import app.callback3.AnalyticsJsonHelper
import app.ui.adapter.utils.addItem
import com.zomato.commons.network.Resource
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class InfinityRatingActivity : BaseAppCompactActivity() {

    /**
     * Passed into the view model factory, and every value posted to it is routed to
     * handleRatingResult by the observer registered in onCreate.
     */
    private val resultLiveData = MutableLiveData<InteractionModel>()

    /**
     * setContentView runs on first access, so the first use of mBinding in onCreate is what
     * inflates the layout.
     */
    private val mBinding: ActivityInfinityRatingBinding by lazy {
        DataBindingUtil.setContentView<ActivityInfinityRatingBinding>(
            this@InfinityRatingActivity,
            R.layout.activity_infinity_rating
        )
    }

    /**
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes, so the factory only builds it once.
     */
    private val mViewModel by lazy {
        val factory = InfinityRatingViewModel.Companion.ViewModelFactory(this.resultLiveData)
        ViewModelProvider(this, factory).get(InfinityRatingViewModel::class.java)
    }

    companion object {
        private fun InfinityRatingActivity.viewModelOf(): InfinityRatingViewModel {
            return mViewModel
        }
        private fun InfinityRatingActivity.handleResource(
            resource: Resource<*>
        ) {
            // Maps the submit call's status onto the screen: success returns the rating, error
            // stores the message and passes 300, and loading passes 100.
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val resultIntent = Intent().apply {
                        // currentPosition is the last rating set by onCreate or
                        // handleRatingResult.
                        putExtra("rating", viewModelOf().currentPosition)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                Resource.Status.ERROR -> {
                    with(viewModelOf()) {
                        // A null message keeps whatever message loaderErrorModel already had.
                        resource.message?.let {
                            ratingInteractor.loaderErrorModel.message = it
                        }
                        ratingInteractor.setErrorCode(300)
                    }
                }
                Resource.Status.LOADING -> {
                    viewModelOf().ratingInteractor.setErrorCode(100)
                }
            }

        }

        fun InfinityRatingActivity.handleRatingResult(
            interaction: InteractionModel
        ) {
            // Interactions whose model is not InfinityRatingData are ignored.
            if(interaction.model is InfinityRatingData) {
                with(viewModelOf()) {
                    val data = interaction.model.ratingData
                    data?.let { ratingData ->
                        val rating = ratingData.rating ?: 0
                        currentPosition = rating
                        // For example, a rating of 2 calls setupItems again. A rating of 4 with 6
                        // items and checkedIndex 2 calls removeRange(2, 4) and then resets
                        // checkedIndex to -1.
                        if(rating <= 3) {
                            setupItems(ratingData)
                        } else {
                            with(adapter) {
                                removeRange(checkedIndex, itemCount - checkedIndex)
                                checkedIndex = -1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The lifecycle owner lets LiveData-backed expressions in the layout observe and refresh.
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mViewModel)
        mBinding.iconView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        // LiveData delivers values only while this activity is at least started, and it drops the
        // observer on destroy.
        resultLiveData.observe(this, Observer { handleRatingResult(it) })
        val orderId = intent.getStringExtra("order_id")
        // Without an order_id nothing is seeded and the action button gets no listener, so only
        // the close icon works.
        orderId?.let { id ->
            val defaultRating = intent.getIntExtra("rating", 0)
            val ratingDataString = intent.getStringExtra("rating_data")
            with(viewModelOf()) {
                selectedTitle = id
                currentPosition = defaultRating
            }
            ratingDataString?.let { ratingDataString ->
                val ratingData = AnalyticsJsonHelper.fromJson(ratingDataString, RatingData::class.java)
                ratingData?.let { ratingData ->
                    with(viewModelOf()) {
                        ratingInteractor.setErrorCode(200)
                        // The rating row is added first, and then setupItems runs with the same
                        // data.
                        adapter.addItem(InfinityRatingData(ratingData))
                        setupItems(ratingData)
                    }
                }
            }

            mBinding?.actionButton?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    with(viewModelOf()) {
                        // Only the first checked reason is sent
                        val reasons = ArrayList<RatingReasonsData>()
                        // Rows still at their initial state of 100 are skipped.
                        for (data in adapter.items) {
                            if (data is CheckBoxData && data.currentState == 200) {
                                reasons.add(RatingReasonsData(data.reasonCode, data.textData.text.toString()))
                            }
                        }
                        // With no checked reason, or a null code, the call gets -1. Checked codes
                        // 5 and 8 send 5.
                        val reasonId = reasons.getOrNull(0)?.code ?: -1
                        // The call starts before the observer exists, but LiveData still hands a
                        // newly added observer the latest value while the activity is active.
                        ratingHolder.doTheApiCall(selectedTitle, currentPosition, reasonId)
                        ratingHolder.apply {
                            val liveData = this.resultLiveData
                            // Attaching only when there are no observers keeps repeated taps from
                            // stacking observers, so each emitted value runs handleResource once.
                            if(!liveData.hasObservers()) {
                                liveData.observe(this@InfinityRatingActivity, object : Observer<Resource<*>?> {
                                    override fun onChanged(resource: Resource<*>?) {
                                        // Null resources are dropped.
                                        resource?.let {
                                            handleResource(it)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            })
        }
    }

}
