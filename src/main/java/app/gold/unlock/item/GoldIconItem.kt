package app.gold.unlock.item

import app.recyclerview.core.TypedItem

class GoldIconItem(@JvmField val icon: String, val iconRes: Int, val title: String, val count: Int, val subtitle: String, val index: Int) : TypedItem{
    /**
     * View type 1010 has to stay distinct from the other item types so that icon rows bind to
     * their own layout.
     */
    override fun getType(): Int {
        return 1010
    }

}
