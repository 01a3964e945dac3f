package com.zomato.ui.lib.data.config

import java.io.Serializable

/**
 * Margins and paddings of a view, each given as a dimension resource id (0 means none); the view
 * that applies it turns them into pixels. layoutGravity places the view in its parent, gravity
 * places the content inside the view.
 */
data class LayoutConfigData(
    var marginStart: Int = 0,
    var marginEnd: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var paddingStart: Int = 0,
    var paddingEnd: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    var layoutGravity: Int = 0,
    var gravity: Int = 0
) : Serializable
