package d.k.b.f.l;

/** Play services' answer to a location-settings check (LocationSettingsResponse); it carries nothing here. */
public class e {
}
