package analytics.events

import com.zomato.fawanalytics.base.FwEventProperties

class EventProperty(val propertyName: String, var value: Any? = null) {
    companion object {

        /**
         * Stores the enum's propertyName as the key, not the enum itself.
         */
        fun createFromEnum(name: FwEventProperties, value: Any?): EventProperty {
            return create(name.propertyName, value)
        }

        fun create(name: String, value: Any?): EventProperty {
            return EventProperty(name, value)
        }

        // The same factories under the names the SDK's screens call them by.

        fun create(name: FwEventProperties, value: Any?): EventProperty = createFromEnum(name, value)

        fun of(name: FwEventProperties, value: Any?): EventProperty = createFromEnum(name, value)

        fun addProperty(name: FwEventProperties, value: Any?): EventProperty = createFromEnum(name, value)

        /** The beneficiary-name property that leads every event's list (see createBeneficiaryName). */
        fun defaultProperty(): EventProperty = createBeneficiaryName()

        fun baseProperty(): EventProperty = createBeneficiaryName()

        fun addBucketProperties(): EventProperty = createBeneficiaryName()

        /** A property with no name and no value, keeping the position of a variable left out. */
        fun empty(): EventProperty = create("", null)

        /**
         * Falls back to an empty name when userInfo is unset.
         */
        fun createBeneficiaryName(): EventProperty {
            return create(
                FwEventProperties.BENEFICIARY_NAME.propertyName,
                (Analytics.userInfo?.getBeneficiaryName() ?: "")
            )
        }
    }
}
