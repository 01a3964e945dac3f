package app.common.core.network

import app.callback3.AnalyticsJsonHelper

/** The app's shared JSON helper (AnalyticsJsonHelper.JsonUtils) under the name the location cache uses. */
typealias JsonHelper = AnalyticsJsonHelper.JsonUtils
