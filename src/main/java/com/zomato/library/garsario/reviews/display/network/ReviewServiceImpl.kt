/*
 * Keeps one ReviewService, created lazily by a private holder when INSTANCE is first read, with a
 * LoginCall client built from ApiClients.
 */
package com.zomato.library.garsario.reviews.display.network

import app.network.call.ApiClients
import app.review.network.ReviewService
import app.base.ui.widgets.review.api.LoginCall

class ReviewServiceImpl : ReviewService {

    companion object {
        val INSTANCE: ReviewServiceImpl by lazy { Holder.INSTANCE }

        private var instanceCount = 0
    }

    init {
        // Every construction is counted, so building a second instance directly throws.
        ++instanceCount
        if (instanceCount > 1) throw RuntimeException("${INSTANCE.javaClass.name} already initialized")
    }

    private var service: LoginCall = ApiClients.create(LoginCall::class.java)

    private object Holder {
        val INSTANCE = ReviewServiceImpl()
    }
}
