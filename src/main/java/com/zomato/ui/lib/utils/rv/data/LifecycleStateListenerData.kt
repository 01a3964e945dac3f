package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

/**
 * Interface that can be used to identify RV data items that needs call backs
 * for lifecycle state events.
 */
interface LifecycleStateListenerData : Serializable
