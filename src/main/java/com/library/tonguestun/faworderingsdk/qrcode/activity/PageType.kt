/*
 * Selects which QR screen is shown; it is passed between components as a Serializable value.
 */
package com.library.tonguestun.faworderingsdk.qrcode.activity

enum class PageType {
    REFER_FRIENDS,
    OFFLINE_RECHARGE
}
