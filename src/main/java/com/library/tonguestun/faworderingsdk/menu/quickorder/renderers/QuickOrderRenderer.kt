package com.library.tonguestun.faworderingsdk.menu.quickorder.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.MenuItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.menu.item.MenuItemHolder
import app.menu.item.MenuItemViewModel
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemViewHolder

/**
 * Renders the canteen's quick-order item rows (MenuItemData) in a universal list; each row's
 * count changes go to the interaction, which the row keeps as its listener.
 */
class QuickOrderRenderer(private val interaction: MenuItemViewHolder.QuickOrderActions? = null) :
    DataBindingRenderer(MenuItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewModel = MenuItemViewModel()
        binding.viewModel = viewModel
        return MenuItemHolder(binding, viewModel, interaction)
    }
}
