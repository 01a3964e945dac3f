/*
 * Holds one instruction-input row: its identifier, texts, placeholder, current text, inactive flag
 * and postback params, with a focus flag and an optional length cap.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker

import java.io.Serializable

/**
 * This is not a data class, so equality is by identity; instructionText and shouldBeFocusedAtStart
 * are mutable, so the row holds editing state.
 */
class AddInstructionData(
    val identifier: String,
    val image: ImageData? = null,
    val title: TextData?,
    val subtitle1: TextData?,
    val placeholder: String?,
    var instructionText: String? = "",
    val isInactive: Boolean,
    val postbackParams: String?,
    var shouldBeFocusedAtStart: Boolean = false,
    var maxTextLength: Int? = null,
) : UniversalRvData, SnippetMarker, Serializable
