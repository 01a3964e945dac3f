/*
 * Exception with a fixed message asking the caller for a non-empty transaction id.
 */
package com.zomato.library.hypervergesdkwrapper.exception

class NoTransactionIdException : Exception("Please provide non-empty transaction id.")
