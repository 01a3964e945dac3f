/*
 * Shows a horizontally scrolling row inside a parent list by pairing this renderer with
 * HorizontalContainerViewHolder, which owns the row's adapter. createViewHolder inflates the
 * container layout and passes the item renderers to the holder. bindView gives the nested list a
 * horizontal LinearLayoutManager, attaches the holder's adapter and loads the data's items.
 * rebindView applies insert and remove payloads to the adapter, then copies the adapter's items
 * back into the data so a later full bind shows the same row. Recycling empties the adapter.
 */
package app.horizontalcontainer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.NestedContainer
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR.HorizontalContainerData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HorizontalContainerRenderer(
    val itemRenderers: List<TrackableViewRenderer<*, *>>
) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(HorizontalContainerData::class
        .java) {

    /**
     * Each holder gets its own mutable copy of the renderer list, so holders never share one list
     * object.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = parent.run {

        HorizontalContainerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_horizontal_container, this, false),
            itemRenderers.toMutableList()
        )

    }

    override fun bindView(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?
    ) {

        (data as HorizontalContainerData).let {

            // The base bind runs before the nested list is set up.
            super.bindView(it, holder)

            (holder as HorizontalContainerViewHolder?)?.let {

                it.itemView.findViewById<NestedContainer>(R.id.rv).let { rv ->

                    with(rv) {

                        // A new horizontal layout manager is attached on every bind, replacing
                        // whatever the recycled list had.
                        layoutManager = LinearLayoutManager(
                            it.itemView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        // Passing false keeps the list's current child views instead of removing
                        // and recycling them during the swap.
                        swapAdapter(it.adapter, false)

                    }


                }

                it.run {

                    // A null item list loads an empty list, which clears the row.
                    adapter.setItems(data.horizontalListItems ?: mutableListOf())
                }

            }

        }
    }

    override fun rebindView(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {

        (data as HorizontalContainerData).let {

            super.rebindView(it, holder, payloads)

            // A holder of any other type throws ClassCastException here.
            holder as HorizontalContainerViewHolder

            payloads.forEach { payload ->

                when (payload) {

                    is RebindPayload.ItemDataPayload -> {

                        // A payload with no position appends, so with 3 items the new one goes in
                        // at index 3.
                        holder.adapter.insertAt(payload.data, payload.position ?: holder.adapter.itemCount)

                        // Copying the adapter's items back keeps the data in step with what is
                        // shown; if the data's list is not a MutableList it stays unchanged.
                        holder.adapter.items?.also {

                            (data.horizontalListItems as? MutableList<UniversalRvData>)?.clear()
                            (data.horizontalListItems as? MutableList<UniversalRvData>)?.addAll(it)
                        }

                    }
                    is RebindPayload.PositionPayload -> {

                        // The payload's position must be a valid index in the adapter's current
                        // items.
                        holder.adapter.removeAt(payload.position)

                        holder.adapter.items?.also {

                            (data.horizontalListItems as? MutableList<UniversalRvData>)?.clear()
                            (data.horizontalListItems as? MutableList<UniversalRvData>)?.addAll(it)
                        }

                    }
                }

            }
        }
    }



    override fun recyclerViewHolder(holder: RecyclerView.ViewHolder?) {
        super.recyclerViewHolder(holder)

        (holder as HorizontalContainerViewHolder).let {

            // Emptying the adapter on recycle stops a reused holder from briefly showing the
            // previous row.
            it.adapter.clearItems()

        }
    }

    /**
     * Payloads that rebindView accepts; any other payload object is ignored.
     */
    sealed class RebindPayload {

        class ItemDataPayload(
            val data: UniversalRvData,
            val position: Int? = null
        ) : RebindPayload()

        class PositionPayload(val position: Int) : RebindPayload()
    }

}
