/*
 * Replaces the signup item in the plan adapter with the items of the section returned by the
 * signup request. The item at signupItemPosition is removed first. Each new item is then inserted
 * at consecutive positions starting there, with a matching notify call for every change. Nothing
 * happens when pageInteraction is null, and failures are ignored.
 */
package app.red.goldplan

import app.callback3.Callback
import app.gold.benefit.item.PlanAdapter
import com.application.zomato.red.planpage.model.data.GoldSignupData

class GoldSignupCallback(private val viewModel: GoldPlanViewModel) : Callback<GoldSignupData> {

    override fun onFailure(e: Throwable?) {}

    override fun onSuccess(t: GoldSignupData) {
        val data = t
        if (viewModel.pageInteraction == null) {
            return
        }
        (viewModel.getAdapter() as PlanAdapter).items.removeAt(viewModel.signupItemPosition)
        (viewModel.getAdapter() as PlanAdapter).notifyItemRemoved(viewModel.signupItemPosition)

        if (data.section != null) {
            val listOfItems = viewModel.getItemsForSection(data.section, viewModel.signupItemPosition)
            var index = viewModel.signupItemPosition
            for (item in listOfItems) {
                (viewModel.getAdapter() as PlanAdapter).items.add(index, item)
                (viewModel.getAdapter() as PlanAdapter).notifyItemInserted(index)
                index++
            }
        }

        viewModel.pageInteraction?.onSignupSectionUpdated()
    }
}
