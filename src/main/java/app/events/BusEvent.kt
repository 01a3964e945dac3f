package app.events

/** The bus's event under the name that most subscribers use: the same class as [Event]. */
typealias BusEvent = Event
