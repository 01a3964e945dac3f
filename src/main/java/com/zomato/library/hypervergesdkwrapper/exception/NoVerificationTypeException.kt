/*
 * Exception with a fixed message asking for a non-empty verification type, either selfie or
 * complete.
 */
package com.zomato.library.hypervergesdkwrapper.exception

class NoVerificationTypeException : Exception("Please provide non-empty verification type. hint- selfie or complete.")
