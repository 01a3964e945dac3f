/*
 * Google Ads entry of the sdk config, carrying only the inherited init flag.
 */
package app.blocker

class GoogleAdsConfig : SdkInitConfig()
