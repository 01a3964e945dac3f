/*
 * Renders FawHomeButtonsData items in a RecyclerView. Each new holder inflates the button snippet
 * binding and binds it to a fresh FawHomeButtonsViewModel that carries the shared listener. It
 * then wraps the binding and the view model together in a BindingViewHolder.
 */
package d.c.a.v.fawbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.FawHomeButtonSnippetBinding
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import com.application.zomato.privolia.fawButtonSnippet.FawHomeButtonsData

class FawHomeButtonsAdapterDelegate(val listener: FawHomeButtonsListener? = null): DataBindingRenderer(
    FawHomeButtonsData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the view itself.
        val binding = FawHomeButtonSnippetBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val fawHomeButtonsViewModel = FawHomeButtonsViewModel(listener)

        binding.setData(fawHomeButtonsViewModel)
        return BindingViewHolder(
            binding,
            fawHomeButtonsViewModel)
    }
}
