/*
 * Supplies the user context that every dispatched event reads.
 */
package analytics.events

interface AnalyticsUserInfo {
    fun getSdkVersion(): String
    fun getUserId(): String
    fun isTrackingEnabled(): Boolean
    fun getBeneficiaryName(): String
}
