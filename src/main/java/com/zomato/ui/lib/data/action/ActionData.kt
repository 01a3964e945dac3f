/*
 * Marker type for action payloads; it adds nothing beyond Serializable.
 */
package com.zomato.ui.lib.data.action

import java.io.Serializable

interface ActionData : Serializable
