package com.client.app.foodatwork.repository

/** The food at work content page's repository, as its view model names it. */
typealias FawContentRepository = app.main.core.foodatwork.data.FawRepository
