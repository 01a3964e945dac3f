/*
 * Exposes a sticky container's offset and whether it sits at the top or bottom.
 */
package com.zomato.ui.android.mvvm.viewmodel.recyclerview

interface StickyContainerInfoProvider {

    
    fun getStickyOffset(): Int
    fun getContainerPosition(): ContainerPosition

    enum class ContainerPosition {TOP, BOTTOM}
}
