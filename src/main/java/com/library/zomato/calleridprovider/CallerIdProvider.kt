/*
 * Answers contacts queries that CallerIdUriMatcher matches, in two ways: a one-row description of
 * a directory, or a one-row phone lookup when CalleridDb's DAO knows the number. query depends on
 * onCreate having built the matcher. An unmatched URI, an unknown number or any exception during a
 * query all yield null, and inserts, deletes and updates change nothing.
 */
package com.library.zomato.calleridprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import app.analytics.event.AnalyticsEvent
import app.res.strings.AppStringIds
import app.res.strings.CallerIdUriMatcher
import com.library.zomato.calleridprovider.db.CalleridDb
import com.zomato.commons.logging.ZCrashLogger

class CallerIdProvider : ContentProvider() {

    /**
     * This is set only in onCreate. If it was never set, reading it in query throws, and the catch
     * turns that into a null result.
     */
    private lateinit var uriMatcher: CallerIdUriMatcher

    override fun onCreate(): Boolean {
        context?.let {
            // The matcher authority is the package name, a dot, then the authority string
            // resource.
            val authority: String = it.packageName + "." + it.getString(AppStringIds.zomato_callerid_authority)
            uriMatcher = CallerIdUriMatcher(authority)
            return true
        }
        // Without a context the matcher stays unset, and the provider reports a failed start.
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {

        try {
            when (uriMatcher.match(uri)) {
                // directory description
                1 -> {
                    // The directory row uses the bare authority string, without the package prefix
                    // that the matcher uses.
                    val authority = context?.getString(AppStringIds.zomato_callerid_authority) ?: ""
                    val directoryName = context?.getString(AppStringIds.callerid_directory_name) ?: ""
                    val cursor = MatrixCursor(projection)
                    // Mapping the requested columns in order keeps each value aligned with its
                    // column in the cursor.
                    projection?.map { direction ->
                        when (direction) {
                            android.provider.ContactsContract.Directory.ACCOUNT_NAME -> {
                                authority
                            }
                            android.provider.ContactsContract.Directory.ACCOUNT_TYPE -> {
                                directoryName
                            }
                            android.provider.ContactsContract.Directory.DISPLAY_NAME -> {
                                directoryName
                            }
                            android.provider.ContactsContract.Directory.SHORTCUT_SUPPORT -> {
                                0
                            }
                            android.provider.ContactsContract.Directory.EXPORT_SUPPORT -> {
                                1
                            }
                            ContactsContract.Directory.TYPE_RESOURCE_ID -> {
                                directoryName
                            }
                            else -> {
                                // Columns this provider does not fill get null, so the row stays
                                // the same length as the projection.
                                null
                            }
                        }
                    }?.let { values ->
                        cursor.addRow(values)
                    }
                    return cursor
                }
                // phone number lookup
                2 -> {
                    context?.let { context ->
                        val phoneNumber = uri.pathSegments[1]
                        val maskedNumberDao = CalleridDb.getInstance(context).getDao()
                        // An unknown number yields no entity, so control falls through to the
                        // final null.
                        maskedNumberDao.findByNumber(phoneNumber)?.let { maskedNumberEntity ->
                            val displayName = context.getString(AppStringIds.callerid_valet_display_name)
                            val label = context.getString(AppStringIds.phone_type_work)
                            // A constructor call never yields null, so this block always runs.
                            MatrixCursor(projection)?.let { cursor ->
                                projection?.map { direction ->
                                    when (direction) {
                                        ContactsContract.PhoneLookup._ID -> {
                                            // The _ID column holds the stored number itself rather
                                            // than a numeric row id.
                                            maskedNumberEntity.number
                                        }
                                        ContactsContract.PhoneLookup.DISPLAY_NAME -> {
                                            displayName
                                        }
                                        ContactsContract.PhoneLookup.LABEL -> {
                                            label
                                        }
                                        else -> {
                                            null
                                        }
                                    }
                                }?.let { values ->
                                    cursor.addRow(values)
                                }

                                AnalyticsEvent.newBuilder().apply {
                                    eventName = "callerid_lookup"
                                    variable2 = maskedNumberEntity.provider
                                }.build()

                                // Only a found number returns a cursor from this branch; every
                                // other path ends at the null below.
                                return cursor
                            }
                        }
                    }
                }
                else -> return null
            }

        } catch (e: Exception) {
            // Logging instead of rethrowing means the caller gets a null cursor rather than an
            // exception.
            ZCrashLogger.e(e)
        }
        return null
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * The provider is read-only: inserts return no URI, and the delete and update below report
     * zero rows changed.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
