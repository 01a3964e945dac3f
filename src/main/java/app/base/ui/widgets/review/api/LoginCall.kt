package app.base.ui.widgets.review.api

/**
 * The review display's Retrofit service, created once by ReviewServiceImpl. No caller issues a
 * request through it, so it declares no endpoint.
 */
interface LoginCall
