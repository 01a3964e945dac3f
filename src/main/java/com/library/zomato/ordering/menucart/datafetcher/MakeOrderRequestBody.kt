/*
 * Holds the string map that MakeOrderDataFetcher sends as the order request.
 */
package com.library.zomato.ordering.menucart.datafetcher

class MakeOrderRequestBody(val map: Map<String, String>)
