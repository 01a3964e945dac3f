/*
 * A zero-argument function object that, when invoked, passes its stored action to onActionClick on
 * the fragment held by the given LocationSnippetObserver.
 */
package com.library.zomato.ordering.location.fragment

import ui.location.snippet.LocationSnippetObserver
import com.zomato.ui.lib.data.action.ActionItemData

class LocationSnippetActionClick(
    private val actionData: ActionItemData,
    private val observer: LocationSnippetObserver<*>
) : () -> Unit {
    override fun invoke() {
        observer.fragment.onActionClick(actionData)
    }
}
