/*
 * Exposes a single method that returns a step count as an Int.
 */
package booking.flow.view

interface StepCountProvider {
    fun getStepCount(): Int
}
