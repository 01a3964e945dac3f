/*
 * Adds an order id to AddBookingRequest's fields; reading it before it is assigned throws.
 */
package com.zomato.android.book.models

class ModifyBookingRequest : AddBookingRequest(){
    lateinit var orderId: String
}
