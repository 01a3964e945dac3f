/*
 * Empty marker type; VerificationCallback casts its instances to reach a presenter.
 */
package app.payment.verification

internal interface VerificationListener
