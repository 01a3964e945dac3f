package com.library.zomato.ordering.utils

/** The ordering screens' request helpers (form bodies, random order ids): one class, app.utils.ZUtil. */
typealias ZUtil = app.utils.ZUtil
