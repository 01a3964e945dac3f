/*
 * Renders InfinityTitleSubTitleVM ItemData rows. Each holder gets a fresh InfinityTitleSubTitleVM
 * set on an inflated title/subtitle binding.
 */
package app.infinity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.TitleSubtitleValueBinding as ListItemTitleSubtitleValueBinding
import com.application.zomato.infinity.misc.viewmodels.InfinityTitleSubTitleVM

class TitleSubtitleDelegate: DataBindingRenderer(InfinityTitleSubTitleVM.Companion.ItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemTitleSubtitleValueBinding.inflateFrom(LayoutInflater.from(parent.context),parent,false)
        // The view model is created without arguments, so there is no listener or shared LiveData
        // to pass it.
        val vm = InfinityTitleSubTitleVM()
        binding.setTitleSubtitleVM(vm)
        return BindingViewHolder(binding,vm)
    }

}
