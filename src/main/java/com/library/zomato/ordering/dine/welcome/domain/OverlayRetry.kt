/*
 * Zero-argument callback that asks the owner view model's repository to fetch the page data again.
 */
package com.library.zomato.ordering.dine.welcome.domain

import dine.welcome.viewmodel.DineWelcomeViewModelImpl
import kotlin.jvm.internal.Lambda

class OverlayRetry(private val owner: DineWelcomeViewModelImpl) : Lambda<Unit>(0), () -> Unit
{
    override fun invoke() {
        owner.repository.fetchPageData()
    }
}
