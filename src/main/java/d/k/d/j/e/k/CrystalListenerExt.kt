package d.k.d.j.e.k

import app.crystal.interaction.CrystalInteractionListener
import com.zomato.ui.lib.data.action.ActionItemData

/** Runs a click action of the crystal screen through its listener (as a tapped action). */
fun CrystalInteractionListener.j3(clickAction: ActionItemData?) = onActionClicked(clickAction)
