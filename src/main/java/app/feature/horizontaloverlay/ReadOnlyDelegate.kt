/*
 * Binds an item by calling the base bindView first, then pushing the item into the holder's
 * binder.
 */
package app.feature.horizontaloverlay

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

abstract class ReadOnlyDelegate<DATA : UniversalRvData>(
    clazz: Class<out DATA>,
    val viewWidth: Int = 1
) :
    TrackableViewRenderer<DATA, WindowAwareViewHolder<DATA>>(clazz) {

    override fun bindView(data: DATA, holder: WindowAwareViewHolder<DATA>?) {
        super.bindView(data, holder)
        // A null holder skips binding.
        holder?.binder?.setData(data)
    }
}
