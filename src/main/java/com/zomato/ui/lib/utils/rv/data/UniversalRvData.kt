/*
 * Common marker type shared by all recycler item data classes.
 */
package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

/**
 * Extending Serializable lets items go where a Serializable is expected, such as a Bundle.
 */
interface UniversalRvData: Serializable
