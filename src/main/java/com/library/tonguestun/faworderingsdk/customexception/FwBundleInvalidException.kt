/*
 * Plain Exception subclass that only passes its message on to Exception.
 */
package com.library.tonguestun.faworderingsdk.customexception

class FwBundleInvalidException(message: String) : Exception(message)
