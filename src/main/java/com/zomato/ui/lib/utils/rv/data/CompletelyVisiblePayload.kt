/*
 * Serializable payload carrying a single flag for complete visibility.
 */
package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

data class CompletelyVisiblePayload(val visible: Boolean) : Serializable
