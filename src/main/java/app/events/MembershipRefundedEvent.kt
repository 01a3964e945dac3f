package app.events

/**
 * The event a finished membership refund publishes (the refund page's status observer); keyed by
 * canonical class name like the app's other event keys.
 */
object MembershipRefundedEvent : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
