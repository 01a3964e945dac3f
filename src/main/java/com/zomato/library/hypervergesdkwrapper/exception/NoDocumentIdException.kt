/*
 * Exception with a fixed message stating that a complete verification flow needs a document type.
 */
package com.zomato.library.hypervergesdkwrapper.exception

class NoDocumentIdException : Exception("For complete verification flow you must provide document type.")
