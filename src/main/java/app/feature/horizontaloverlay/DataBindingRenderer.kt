package app.feature.horizontaloverlay

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.DataBindable
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * A renderer whose view holder binds its item itself (a DataBindable holder, e.g. BindingViewHolder).
 * Its subclasses extend it without type arguments, so it renders any UniversalRvData into any holder;
 * the class given to the constructor picks the items it renders.
 */
abstract class DataBindingRenderer(c: Class<out UniversalRvData>) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(c) {

    override fun bindView(@NonNull data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // Data is set after the base bind, so tracking and the animator are in place first.
        @Suppress("UNCHECKED_CAST")
        (holder as? DataBindable<UniversalRvData>)?.setData(data)
    }
}
