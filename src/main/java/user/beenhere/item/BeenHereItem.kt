/*
 * Holds one been-there row. getType returns 1021, which the adapter maps to its item binding, and
 * getContent joins the id, name and locality into a single line of text.
 */
package user.beenhere.item

import app.recyclerview.list.ListAdapterBase.AdapterItem
import app.ui.util.CommonUtils

class BeenHereItem(
    @JvmField val id: Int,
    val name: String?,
    val locality: String?,
    val thumb: String?
) : AdapterItem {

    override fun getId(): String = id.toString()

    override fun getType(): Int = 1021

    override fun getContent(): String {
        return CommonUtils
            .createBuilderWithString("Id: ")
            .append(id).append(" ResName: ")
            .append(name).append(" ResLocation: ")
            .append(locality).toString()
    }
}
