package app.review.network

/**
 * A service layer for review API calls
 */
interface ReviewService
