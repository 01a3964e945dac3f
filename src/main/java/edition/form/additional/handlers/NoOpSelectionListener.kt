/*
 * A checkbox interaction handler that ignores every check change.
 */
package edition.form.additional.handlers

import app.ui.holders2.CheckBoxViewHolder

class NoOpSelectionListener : CheckBoxViewHolder.CheckBoxInteraction {

    override fun onCheckChanged(position: Int, subItemId: String?, isChecked: Boolean) {
    }
}
