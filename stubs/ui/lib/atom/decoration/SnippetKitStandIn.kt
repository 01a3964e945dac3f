// Stand-in for the absent ui.lib snippet kit: its separator decoration draws the separators that the kit's rows ask
// for; no row of this project carries the kit's separator settings, so it draws nothing.
package ui.lib.atom.decoration

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SeparatorItemDecoration(itemAt: (Int) -> UniversalRvData?) : RecyclerView.ItemDecoration()
