/*
 * Holds the data for a title input row; TextInputWatcher writes typed text into item and fires
 * this model's notifications.
 */
package app.editorial.review.ui

import app.gold.benefit.item.GoldPlanBenefitType0Data
import app.ui.adapter.AdapterItemViewModel

class TitleInputViewModel(@JvmField val listener: TextChangeListener?) : AdapterItemViewModel<Any?>() {

	/**
	 * Implementations receive the input text together with the item it belongs to.
	 */
	interface TextChangeListener {
		fun onTextUpdated(inputText: String, inputInfo: GoldPlanBenefitType0Data?)
	}

	@JvmField var item: GoldPlanBenefitType0Data? = null

	override fun setItem(model: Any?) {
		item = model as GoldPlanBenefitType0Data?
		notifyChange()
	}


}
