/*
 * Serializable marker interface with no members, for complete-visibility listeners.
 */
package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

interface CompletelyVisibleScrollListener : Serializable
