/*
 * Passes footer text selections on to the owner adapter's listener, if one is set.
 */
package app.tabbed.adapter

import d.b.b.b.e0.binding.TextItemHolder

class FooterActionForwarder(val owner: FooterRecyclerAdapter<*>) : TextItemHolder.TextSelectListener {

    override fun onTextSelected(id: String?) {
        (owner.listener)?.onTextSelected(id)
    }
}
