/*
 * Sets up remote config. loadDefaults applies an empty settings builder, then reads key/value
 * pairs from the default_remote_config XML resource and stores them as a defaults container.
 * getRemoteConfiguration calls loadDefaults first and then starts a fetch handled by
 * RemoteConfigFetchListener. XML or read errors are only logged, and the entries parsed before the
 * error are still stored. A JSON failure returns without storing any defaults.
 */
package app.data2

import android.util.Log
import com.application.zomato.R
import d.k.b.f.f.k.w.a
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigHelper {
    companion object {
        /**
         * Applies the settings and defaults, then asks the remote config service for the current
         * config; a fetched config is activated by the fetch listener (with no config server here
         * the fetch fails and the defaults stay).
         */
        @JvmStatic
        fun getRemoteConfiguration() {
            loadDefaults()
            val remoteConfig: d.k.d.v.i = d.k.d.v.i.a()
            remoteConfig.fetch().b(RemoteConfigFetchListener<Void>(remoteConfig))
        }

        @JvmStatic
        fun loadDefaults() {
            val remoteConfig: d.k.d.v.i = d.k.d.v.i.a()

            // Build the config settings and apply them.
            val configSettingsInit: (d.k.d.v.j.b) -> Unit = { }
            val settingsBuilder = d.k.d.v.j.b()
            configSettingsInit(settingsBuilder)
            val configSettings = d.k.d.v.j(settingsBuilder, null)
            a.C(remoteConfig.c_3, d.k.d.v.h(remoteConfig, configSettings))

            // Read the key/value entries of the defaults XML.
            val context = remoteConfig.a
            val defaults = HashMap<String, String>()
            try {
                val resources = context.resources
                // Without resources no XML is read, and an empty defaults map is stored below.
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.")
                } else {
                    val xml = resources.getXml(R.xml.default_remote_config)
                    // Walks the pull-parser events: key and value texts are collected while inside
                    // their tags and committed when an entry closes.
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            // Remembers the open tag so the next TEXT event knows whether it is a
                            // key or a value.
                            tagName = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.name == "entry") {
                                // An entry missing either part is skipped with a warning; for
                                // example, an entry holding only a key adds nothing.
                                if (key != null && value != null) {
                                    // A repeated key overwrites the earlier value.
                                    defaults[key] = value
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.")
                                }
                                // Cleared after every entry so a value cannot carry over into the
                                // next one.
                                key = null
                                value = null
                            }
                            // Any closing tag clears tagName, so text after a closing key or value
                            // tag is not read as either.
                            tagName = null
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            // Text directly under any other open tag only logs a warning.
                            when (tagName) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.")
                            }
                        }
                        eventType = xml.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                // The loop stops at the error, but the entries collected so far are still turned
                // into defaults below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }

            val defaultsContainer: d.k.d.v.o.f
            try {
                val containerBuilder = d.k.d.v.o.f.b()
                // The map becomes a JSONObject whose values are all strings.
                containerBuilder.a = JSONObject(defaults)
                defaultsContainer = containerBuilder.a()
            } catch (e: JSONException) {
                // Returns without storing any defaults.
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                a.T(null)
                return
            }
            // The defaults go to remoteConfig.f, a different field from the e that the fetch
            // listener writes to.
            remoteConfig.f.h(defaultsContainer, true).n(d.k.d.v.a.a_4)
        }
    }
}
