package com.application.zomato.restaurant

import java.io.Serializable

/**
 * The restaurant's "elsavo" block as the restaurant response carries it; no field of it is read
 * through the restaurant (the basic-info screen loads its own data).
 */
class Elsavo : Serializable
