package com.library.zomato.ordering.dine.welcome.domain

import base.order.app.main.dine.welcome.domain.DineWelcomeViewModelImpl
import kotlin.jvm.internal.Lambda

class OverlayRetry(private val owner: DineWelcomeViewModelImpl) : Lambda<Unit>(0), () -> Unit
{
    // Retrying only re-runs the repository's page fetch. It takes no input and passes nothing back
    // to the caller.
    override fun invoke() {
        owner.repository.fetchPageData()
    }
}
