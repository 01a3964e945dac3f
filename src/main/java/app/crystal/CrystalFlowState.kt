package app.crystal

/**
 * Whether the order tracking of this user is the one before the crystal page (the app config's
 * show_crystal_flow off): ConfigCallback keeps it equal to the stored "isPreCrystal" flag.
 */
object CrystalFlowState {
    @JvmStatic
    var isPreCrystal: Boolean = false
}
