/*
 * Marker type for the referral screen's view; it declares no methods.
 */
package app.referral;

public interface ReferralView {
}
