/*
 * Payload holding new value text that KeyValueDelegate.rebindView writes onto an already bound
 * row.
 */
package app.infinity.adapter

import com.zomato.ui.lib.data.text.ZTextData

class KeyValueTextItem(
    val textData: ZTextData
)
