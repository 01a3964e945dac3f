/*
 * Holds the JSON-mapped content of a share card: title, subtitles, a code with its copy label, a
 * button and the share text. Each serialized name maps one payload key to one field. It also takes
 * a spacing configuration and exposes four spacing values that ViewUtils derives from this object
 * on every read.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.utils.ViewUtils

class ShareSnippetDataType1(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("code")
    @Expose
    val code: TextData? = null,
    @SerializedName("copy_label")
    @Expose
    val copy: TextData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("share_text")
    @Expose
    val shareText: String? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
): BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, TitleProvider {
    override val bottomSpacing: Int
        get() = ViewUtils.getBottomSpacing(this)

    override val leftSpacing: Int
        get() = ViewUtils.getLeftSpacing(this)

    override val rightSpacing: Int
        get() = ViewUtils.getRightSpacing(this)

    override val topSpacing: Int
        get() = ViewUtils.getTopSpacing(this)
}
