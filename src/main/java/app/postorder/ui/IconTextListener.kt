/*
 * Receives a click on an icon-text row along with its data.
 */
package app.postorder.ui

import com.library.zomato.ordering.postorder.data.PostOrderIconTextData

interface IconTextListener {
    fun onIconTextClick(data: PostOrderIconTextData)
}
