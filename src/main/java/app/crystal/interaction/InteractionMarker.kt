package app.crystal.interaction

// Marker interface; declares no members.
interface InteractionMarker
