/*
 * Callback that fills a given view with one item's data or details.
 */
package app.ui.holders2

import android.view.View

interface ViewCommunicator<T> {

    fun bindItemView(child: View?, childData: T, container: View)
    fun bindDetails(data: T, view: View)
    
}
