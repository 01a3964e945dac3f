/*
 * Callback through which a tapped action button's data, possibly null, is reported.
 */
package postorder.actions

import com.library.zomato.ordering.postorder.data.ActionButtonData

interface PostOrderActionListener {

    fun onActionButtonClicked(data: ActionButtonData?)

}
