package app.location

import d.k.d.j.e.k.r0
import java.util.UUID

class SessionHolder {
    companion object {
        private var currentSessionId: String? = null
        /**
         * Stays null until resetSessionId runs; the value comes from r0.O2.
         */
        fun getSessionId(): String = r0.O2(currentSessionId)


        fun resetSessionId() {
            // Each reset starts a new random session id.
            currentSessionId = UUID.randomUUID().toString()
        }

        // Members that the callers name (location search, home location, launch analytics).
        fun newSession() = resetSessionId()

        fun refreshSession() = resetSessionId()

        fun clearSession() {
            currentSessionId = null
        }
    }

}
