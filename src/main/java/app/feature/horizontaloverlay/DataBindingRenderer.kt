package app.feature.horizontaloverlay

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.DataBindable
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

abstract class DataBindingRenderer<DATA : UniversalRvData, VH>(c: Class<out DATA>) :
    TrackableViewRenderer<DATA, VH>(c) where VH : RecyclerView.ViewHolder, VH : DataBindable<DATA> {

    override fun bindView(@NonNull data: DATA, holder: VH?) {
        super.bindView(data, holder)
        // Data is set after the base bind, so tracking and the animator are in place first.
        holder?.setData(data)
    }
}
