/*
 * Describes one review card that Gson parses from menu JSON. The title, "subtitle1", click action,
 * "bg_color" and profile image list all come from JSON and may be null, and the image list can
 * also hold null entries. spanLayoutConfig and bgColor have no JSON annotations, so code must set
 * them after parsing, which is why they stay mutable vars.
 */
package com.library.zomato.ordering.menucart.models

import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Only bgColorData is bound to the "bg_color" key, so the overriding bgColor stays separate from
 * it.
 */
data class MenuReviewItemData(
    @c("title") @a override val titleData: TextData?,
    @c("subtitle1") @a val subtitleData: TextData?,
    @c("click_action") @a override val clickAction: ActionItemData?,
    @c("bg_color") @a val bgColorData: ColorData?,
    @c("images") @a val userProfileImages: List<ImageData?>?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(), UniversalRvData, TitleProvider, SnippetMarker, BackgroundColorable,
    SpanLayoutAware {
  /**
   * The span for a position is not worked out here; the result of r0.o1 is returned unchanged.
   */
  override fun getItemSpan(position: Int): Int = r0.o1(this, position)
}
