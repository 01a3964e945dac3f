/*
 * Lists error codes, each carrying a readable message that names the field or value that was not
 * found or was invalid.
 */
package com.zomato.library.edition.misc.error

enum class EditionErrorCodes(val message: String) {
    DONUT("card type not found"),
    ECLAIR("card type invalid"),
    HONEY("address type not found"),
    CARAMEL("phone number not found"),
    CUSTARD("request id not found"),
    SOUFFLE("country id not found"),
    OREO("type not found"),
    BROWNIE("flow not found")
}
