/*
 * Carries the content of a popup (three text lines, an image, an action button and a confetti
 * animation) along with display settings such as auto-dismiss time, priority and type. All
 * properties are var, so the object can change after it is built. The equals and hashCode that the
 * data class generates follow those changes, so mutating an instance that sits in a hashed
 * collection breaks lookups.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.AnimationData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * defaultTitleFontType starts at 38, autoDismissTime is a non-null Int that starts at 0, and
 * shouldAddCustomSubtitlePadding starts at false. Every other property starts null.
 */
data class ProUnlockingPopupData(
    var title: TextData? = null,

    var subtitle: TextData? = null,

    var subtitle2: TextData? = null,

    var imageData: ImageData? = null,

    var actionButton: ButtonData? = null,

    var defaultTitleFontType: Int? = 38,

    var autoDismissTime: Int = 0,

    var overlayConfettiAnimation: AnimationData? = null,

    var shouldAddCustomSubtitlePadding: Boolean? = false,

    var showingPopupId: String? = null,

    var offerUnlockPopupType: String? = null,

    var popupPriority: Int? = null
) : Serializable {
    /**
     * Lists all twelve properties in declaration order, matching the shape of the default data
     * class output.
     */
    override fun toString(): String =
        "ProUnlockingPopupData(" +
                "title=$title" +
                ", subtitle=$subtitle" +
                ", subtitle2=$subtitle2" +
                ", imageData=$imageData" +
                ", actionButton=$actionButton" +
                ", defaultTitleFontType=$defaultTitleFontType" +
                ", autoDismissTime=$autoDismissTime" +
                ", overlayConfettiAnimation=$overlayConfettiAnimation" +
                ", shouldAddCustomSubtitlePadding=$shouldAddCustomSubtitlePadding" +
                ", showingPopupId=$showingPopupId" +
                ", offerUnlockPopupType=$offerUnlockPopupType" +
                ", popupPriority=$popupPriority" +
                ")"
}
