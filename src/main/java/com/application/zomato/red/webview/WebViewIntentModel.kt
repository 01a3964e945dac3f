/*
 * Carries the settings for opening a web view (address, title and whether to show it, progress,
 * zoom, colours, user agent, cookie and referrer) and moves them through a Parcel. writeToParcel
 * and the Parcel constructor must handle the eleven fields in the same order and with the same
 * encoding, because a Parcel is read back strictly in sequence. Android rebuilds the object
 * through the CREATOR field, which calls that constructor.
 */
package com.application.zomato.red.webview

import android.os.Parcel
import android.os.Parcelable

class WebViewIntentModel : Parcelable {

    /**
     * The only non-null field. The Parcel constructor asserts it with !!, so it must always be
     * written first.
     */
    val url: String
    val title: String?
    val showTitle: Boolean
    val showProgress: Boolean
    val allowZoom: Boolean
    val primaryColor: String?
    val primaryColorDark: String?
    val textColor: String?
    val userAgent: String?
    val cookie: String?
    val referrer: String?

    @JvmOverloads
    constructor(
        url: String,
        title: String? = null,
        showTitle: Boolean = false,
        showProgress: Boolean = false,
        allowZoom: Boolean = false,
        primaryColor: String? = null,
        primaryColorDark: String? = null,
        textColor: String? = null,
        userAgent: String? = null,
        cookie: String? = null,
        referrer: String? = null
    ) {
        this.url = url
        this.title = title
        this.showTitle = showTitle
        this.showProgress = showProgress
        this.allowZoom = allowZoom
        this.primaryColor = primaryColor
        this.primaryColorDark = primaryColorDark
        this.textColor = textColor
        this.userAgent = userAgent
        this.cookie = cookie
        this.referrer = referrer
    }

    /**
     * Takes non-null text arguments for callers that always have a title and colours. It sets
     * progress and zoom to false and user agent, cookie and referrer to null.
     */
    constructor(url: String, title: String, showTitle: Boolean, primaryColor: String, primaryColorDark: String, textColor: String) : this(
        url,
        title,
        showTitle,
        primaryColor = primaryColor,
        primaryColorDark = primaryColorDark,
        textColor = textColor,
        showProgress = false,
        allowZoom = false,
        userAgent = null,
        cookie = null,
        referrer = null
    )

    constructor(parcel: Parcel) {
        url = parcel.readString()!!
        title = parcel.readString()
        // Each boolean is stored as one byte, written as 1 or 0. Any non-zero byte reads back as
        // true.
        showTitle = parcel.readByte().toInt() != 0
        showProgress = parcel.readByte().toInt() != 0
        allowZoom = parcel.readByte().toInt() != 0
        primaryColor = parcel.readString()
        primaryColorDark = parcel.readString()
        textColor = parcel.readString()
        userAgent = parcel.readString()
        cookie = parcel.readString()
        referrer = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeByte((if (showTitle) 1 else 0).toByte())
        parcel.writeByte((if (showProgress) 1 else 0).toByte())
        parcel.writeByte((if (allowZoom) 1 else 0).toByte())
        parcel.writeString(primaryColor)
        parcel.writeString(primaryColorDark)
        parcel.writeString(textColor)
        parcel.writeString(userAgent)
        parcel.writeString(cookie)
        parcel.writeString(referrer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewIntentModel> = object : Parcelable.Creator<WebViewIntentModel> {
            override fun createFromParcel(parcel: Parcel): WebViewIntentModel {
                return WebViewIntentModel(parcel)
            }

            override fun newArray(size: Int): Array<WebViewIntentModel?> {
                // The array's slots start as null, and the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
