package com.zomato.library.garsario.reviews.display.model

/**
 * Marks the data that a review page section holds (the "data" of a review section item).
 */
interface IReviewSectionItem
