package app.kit.snippets.actions.handlers.extensions

import android.app.Activity
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.crystalrevolution.util.CrystalSnippetInteractionProviderImpl
import com.zomato.ui.lib.data.action.ActionItemData

/** Runs a snippet's click action from the activity (see ViewUtils2.handleActions); none: nothing runs. */
fun handleActionWithActivity(clickAction: ActionItemData?, activity: Activity?) =
    ViewUtils2.handleActions(clickAction, activity)

/** Runs a snippet's click action from the crystal screen's activity while the provider still holds it. */
fun CrystalSnippetInteractionProviderImpl.handleAction(clickAction: ActionItemData?) =
    handleActionWithActivity(clickAction, getActivity())
