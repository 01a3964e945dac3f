/*
 * Holds a plan id, a price and an activation code.
 */
package app.gold.plan.api.model

class ActivationRequest(val planId: Int, val price: Double, val activationCode: String = "")
