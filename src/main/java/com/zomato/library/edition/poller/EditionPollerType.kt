/*
 * Selects which response class the poller parses each reply into.
 */
package com.zomato.library.edition.poller

import java.io.Serializable

enum class EditionPollerType: Serializable {
    CREDIT,
    STATUS
}
