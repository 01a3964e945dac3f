/*
 * Unpacks each emitted pair of fab list data and an optional string, and passes both to the
 * owner's showFab; the string may be null.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.menu.combo.viewmodel.MenuFpaActions
import com.zomato.ui.android.fab.MenuFab

class FabListObserver(
    private val owner: MenuFpaActions
) : Observer<Pair<MenuFab.FabListData, String?>> {

    override fun onChanged(combined: Pair<MenuFab.FabListData, String?>) {
        owner.showFab(combined.first, combined.second)
    }
}
