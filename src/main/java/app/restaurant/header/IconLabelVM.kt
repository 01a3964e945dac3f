/*
 * Wraps one IconLabelModel as a list view model.
 */
package app.restaurant.header

import com.application.zomato.newRestaurant.models.data.v14.IconLabelModel
import com.zomato.ui.lib.utils.rv.ViewModel

class IconLabelVM(@JvmField val iconLabelModel: IconLabelModel) : ViewModel()
