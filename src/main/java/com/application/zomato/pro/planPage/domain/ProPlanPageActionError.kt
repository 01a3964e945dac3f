/*
 * Failures the repository handles: a page load error carrying a retry callback, or an unknown
 * error.
 */
package com.application.zomato.pro.planPage.domain

sealed class ProPlanPageActionError {
  class LoadPageError(val retryHandler: () -> Unit = {}): ProPlanPageActionError()
    object UnknownError : ProPlanPageActionError()
}
