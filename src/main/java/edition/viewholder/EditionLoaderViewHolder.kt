/*
 * Loader item holder built around a CyraVio overlay created with size 3 and set to full width and
 * wrapped height. Binding sets overlay type 1 and a click handler that calls the load-more
 * listener's bindViewHolder; a payload update switches the overlay to type 2, and unbinding resets
 * it to a fresh CyraVioData with sizeType 3 and progressBarType 0.
 */
package edition.viewholder

import android.content.Context
import android.view.ViewGroup
import app.rv.holder.BaseDataViewHolder as BaseRecyclerHolder
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

internal class EditionLoaderViewHolder(
    context: Context,
    private val provider: UniversalAdapter.LoadMoreListener) :
        BaseRecyclerHolder(CyraVio<CyraVioData>(context, 3).also
        {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }){
    // The cast holds because the constructor always passes the CyraVio created above as the item
    // view.
    private val overlay: CyraVio<CyraVioData> = itemView as CyraVio<CyraVioData>
    override fun unbind() {
        val data = CyraVioData()
        data.sizeType = 3
        data.progressBarType = 0
        overlay.setItem(data)
    }

    override fun bind(item: Any?) {
        overlay.setOverlayType(1)
        overlay.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData?> {
            override fun onOverlayClick(data: CyraVioData?) {
                provider.bindViewHolder()
            }
        })
    }

    override fun updatePayload(item: Any?) {
        overlay.setOverlayType(2)
    }

}
