/*
 * Enum that tags each scanner kind with a string; its single constant's string equals its name.
 */
package com.application.zomato.qrScanner

enum class ScannerType(val type: String) {
    CONTACTLESS_DINING("CONTACTLESS_DINING")
}
