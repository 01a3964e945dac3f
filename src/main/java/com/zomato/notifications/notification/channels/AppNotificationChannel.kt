/*
 * Describes a notification channel by id, name, importance and description. The secondary
 * constructors fill in gaps: (id, name) goes through (id, name, "") and ends with
 * IMPORTANCE_DEFAULT.
 */
package com.zomato.notifications.notification.channels

class AppNotificationChannel(
    val id: String,
    val name: String,
    val importance: Importance,
    val description: String = ""
) {
    companion object {}
    enum class Importance {
        IMPORTANCE_MIN,
        IMPORTANCE_LOW,
        IMPORTANCE_DEFAULT,
        IMPORTANCE_HIGH
    }

    constructor(id: String, name: String) : this(id, name, "")
    constructor(
        id: String,
        name: String,
        description: String
    ) : this(id, name, Importance.IMPORTANCE_DEFAULT, description)

}
