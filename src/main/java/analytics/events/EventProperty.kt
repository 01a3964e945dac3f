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
