package app.feed.items

import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.userModals.ExpertSubzone

/**
 * altText is required even when subzone is null.
 */
class ExpertSubzoneViewModel(val subzone: ExpertSubzone? = null, val altText:String) : ViewModel()
