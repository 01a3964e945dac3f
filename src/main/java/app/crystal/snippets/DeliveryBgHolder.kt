/*
 * Pairs a view with the delivery background data bound to it, which is null until set.
 */
package app.crystal.snippets

import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.DeliveryBgData

class DeliveryBgHolder(val view: View){
    var bgData : DeliveryBgData? = null
}
