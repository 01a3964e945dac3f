package com.zomato.ui.lib.uitracking

/** Data that carries tracking lists (its tracking data and CleverTap tracking data). */
typealias TrackingDataProvider = app.tracking.TrackingSource
