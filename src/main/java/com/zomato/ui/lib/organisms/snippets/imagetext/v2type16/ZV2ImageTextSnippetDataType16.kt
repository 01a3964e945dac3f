/*
 * Holds the view-side model of the type-16 snippet, with Z-prefixed image and text types.
 * ZV2ImageTextSnippetType16.setData binds it, and its click listener hands it back. Unlike the
 * JSON model, it has no serialization annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import app.rv.anim.ScaleAnimatable
import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * All six properties default to null, so an instance can be built with only the parts it needs.
 */
data class ZV2ImageTextSnippetDataType16(
    val imageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val multiTagData: MultiTagData? = null,
    val bottomContainer: ZV2ImageTextSnippetType16BottomContainerData? = null,
    val actionItemData: ActionItemData? = null
) : BaseSnippetData(), Serializable, UniversalRvData, SnippetMarker, ScaleAnimatable {

    companion object

    /**
     * Returns a constant false for the state-list protocol flag inherited through the snippet base
     * or interfaces.
     */
    override fun shouldOverrideStateListProtocol(): Boolean = false

    /**
     * Always asks for the scale animation that ScaleAnimatable offers.
     */
    override fun shouldAddScaleAnimation(): Boolean = true
}
