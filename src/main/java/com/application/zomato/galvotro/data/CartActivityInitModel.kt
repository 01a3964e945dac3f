/*
 * Serializable holder for one Int id, writable with Java serialization.
 */
package com.application.zomato.galvotro.data

import java.io.Serializable

class CartActivityInitModel(val id: Int) : Serializable
