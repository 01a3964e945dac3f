/*
 * Holds an optional ExpertSubzone and a required alternative text string as list item data.
 */
package app.feed.items

import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.userModals.ExpertSubzone

class ExpertSubzoneViewModel(@JvmField val subzone: ExpertSubzone? = null, @JvmField val altText:String) : ViewModel()
