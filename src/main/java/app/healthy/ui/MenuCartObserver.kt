/*
 * When a page emission arrives and the host is HealthyMealCustomizationActivity, opens the menu
 * cart in bottom-sheet mode. The emission's menuCartModel is put in a bundle with a tab intent
 * from the shared action handler, and both go to OrderSDK.openMenuCart for the model's resId.
 */
package app.healthy.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.library.ordering.core.actions.ActionHandlerHolder as AddToCartHandler
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.healthy.HealthyMealCustomizationActivity
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import java.io.Serializable

internal class MenuCartObserver<T>(
    private val fragment: HealthyMealCustomizationFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val menuCartModel = (t as NextPageDataHealthy).menuCartModel
        fragment.activity?.apply {
            if (fragment.activity is HealthyMealCustomizationActivity) {
                val bundle = Bundle().apply {
                    putParcelable("init_model", menuCartModel)
                    putBoolean("IS_BOTTOM_SHEET_MODE", true)
                }
                // With no handler the intent is null and null is stored under the intent key. The
                // extras reach the intent only when they are Serializable.
                val tabIntent: Intent? = AddToCartHandler.handler?.createIntentForTab(this, menuCartModel.resId)
                tabIntent?.putExtra(
                    "EXTRA_BUNDLE",
                    Bundle().apply { putSerializable("query_params_map", menuCartModel.extras as? Serializable) })
                bundle.putParcelable("android.intent.extra.INTENT", tabIntent)
                OrderSDK.openMenuCart(
                    menuCartModel.resId,
                    this,
                    bundle,
                    null,
                    ""
                )
            }
        }
    }
}
