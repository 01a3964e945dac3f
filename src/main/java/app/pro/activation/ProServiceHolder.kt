/*
 * Wraps a ProApi instance so it can be passed around as one holder.
 */
package app.pro.activation

import app.pro.api.ProApi

class ProServiceHolder(val service: ProApi)
