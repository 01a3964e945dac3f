/*
 * Callback that receives a possibly null ZCollapsibleButtonRendererData when clicked.
 */
package app.ui.adapter

import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData

interface CollapsibleItemListener {
    fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?)
}
