package com.application.zomato.newRestaurant.viewholders

/**
 * The end action of a finished upload's progress animation: UploadProgressSuccessAction, under the
 * name the upload holder uses.
 */
typealias UploadSuccessCallback = UploadProgressSuccessAction
