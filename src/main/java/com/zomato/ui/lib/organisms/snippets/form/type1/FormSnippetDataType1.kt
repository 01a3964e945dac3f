/*
 * Holds one form snippet as read from JSON by Gson: a title, three subtitles, a form button, an id
 * and a click action. It also acts as a snippet, a title provider and a recycler-view item.
 * Equality, hash code and string form are written by hand over exactly these seven constructor
 * properties, so anything inherited from BaseSnippetData has no effect on them.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import app.snippet.support.SnippetMarker
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class FormSnippetDataType1(
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("subtitle") val subtitleData: TextData?,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData?,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData?,
    @Expose @SerializedName("form_action") val actionButton: ButtonData?,
    @Expose @SerializedName("id") val formActionIdentifier: String?,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData?
) : BaseSnippetData(), UniversalRvData, SnippetMarker, TitleProvider {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormSnippetDataType1) return false

        // Properties are compared one by one with ==, so two nulls count as equal and nested types
        // use their own equals.
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (actionButton != other.actionButton) return false
        if (formActionIdentifier != other.formActionIdentifier) return false
        if (actionItemData != other.actionItemData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0, so the hash depends on the same seven properties as equals. With
        // all properties null the result is 0. If only the title hashes to 1, the result is 1 ×
        // 31^6 = 887503681.
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (actionButton?.hashCode() ?: 0)
        result = 31 * result + (formActionIdentifier?.hashCode() ?: 0)
        result = 31 * result + (actionItemData?.hashCode() ?: 0)
        return result
    }

    /**
     * Each nested value is printed with its own toString.
     */
    override fun toString(): String {
        return "FormSnippetDataType1(titleData=$titleData, subtitleData=$subtitleData, " +
                "subtitle2Data=$subtitle2Data, subtitle3Data=$subtitle3Data, actionButton=$actionButton, " +
                "formActionIdentifier=$formActionIdentifier, actionItemData=$actionItemData)"
    }
}
