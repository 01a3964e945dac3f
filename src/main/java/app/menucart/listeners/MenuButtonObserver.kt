/*
 * Passes each emitted button data, null included, to the menu fab's bindButton so the fab follows
 * the latest value.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.lib.data.button.ButtonData

class MenuButtonObserver(
    private val fragment: MenuFragment
) : Observer<ButtonData?> {

    override fun onChanged(buttonData: ButtonData?) {
        fragment.binding.menuFab.bindButton(buttonData)
    }
}
