/*
 * Defines the SQLite schema of feed.db and brings older copies of that file up to the current
 * layout through the Android SQLiteOpenHelper lifecycle. On a fresh file, onCreate turns on
 * foreign keys and runs seven of the CREATE TABLE strings held as constants. On an older file,
 * onUpgrade calls every toDbVersionN step in ascending order on the same SQLiteDatabase handle,
 * and each step acts only when the stored version is below its own threshold. Each step catches
 * and logs its own errors, so one failure does not stop the steps after it. The last step rebuilds
 * feeditem to the fresh-install column layout and drops tables the schema no longer uses.
 */
package com.akamai.android.sdk.db;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.util.VocUtils;

/**
 * SQLiteOpenHelper subclass. The framework opens the file lazily and compares its stored version
 * with DATABASE_VERSION. It then calls onCreate, onUpgrade or onDowngrade on the same database
 * handle before handing that handle to callers.
 */
public class AnaDatabaseSchema extends SQLiteOpenHelper
{
    /**
     * Prefixed to the message of every failing upgrade step, so a log line reads
     * "AnaDatabaseSchema: toDbVersionN" and shows which step threw.
     */
    public static final String LOG_TAG = "AnaDatabaseSchema";
    /**
     * Used only by toDbVersion62, which needs it to look up the media path it writes into existing
     * feeditem rows.
     */
    public final Context mContext;

    /**
     * Schema version thresholds. A step runs when the stored version is strictly below its
     * constant: a file stamped 62 skips toDbVersion62 but runs toDbVersion63 and every later step.
     * The constants are not declared in numeric order; the call order in onUpgrade decides the
     * execution order.
     */
    public static final int DB_VERSION_CONTENT_MIGRATION = 62;
    public static final int DB_VERSION_ANALYTICS_CONTENT_TYPE = 63;
    public static final int DB_VERSION_DOWNLOAD_STATUS_COLUMNS = 64;
    public static final int DB_VERSION_FILEGROUP = 65;
    public static final int DB_VERSION_DOWNLOAD_COMPLETION_TIMESTAMP_COLUMN = 66;
    public static final int DB_VERSION_UNIVERSAL_CACHE = 75;
    /**
     * Smaller than the constants around it, yet toDbVersion55 is the first step called in
     * onUpgrade, which matches its numeric position.
     */
    public static final int DB_VERSION_DELETED_FEEDS_TABLE = 55;
    public static final int DB_VERSION_DRM_FILE = 80;
    public static final int DB_VERSION_COOKIE_MANAGER_UPGRADE = 81;
    public static final int DB_VERSION_MAX_CACHE_DURATION = 90;
    public static final int DB_VERSION_SDCARD_UPGRADE = 95;
    public static final int DB_DOWNLOAD_INITIATED_TIMESTAMP = 96;
    public static final int DB_VERSION_AMC_ID = 100;
    public static final int DB_VERSION_MESSAGE_LIST = 105;
    public static final int DB_VERSION_ENHANCED_STATS = 110;
    public static final int DB_VERSION_TTFB_IN_DOWNLOAD_STATS = 115;
    public static final int DB_VERSION_SEGMENT_DOWNLOAD_MANIFEST_TS = 116;
    public static final int DB_QUIC_ANALYTICS_CHANGES = 117;
    public static final int DB_VERSION_IPTRIES = 118;
    public static final int DB_VERSION_FEED_PREFERRED_QUALITY_AND_AVAILABILITY_TS = 119;
    public static final int DB_VERSION_FEED_PREFERRED_TRACK = 125;
    /**
     * Declared out of sequence, but its step toDbVersion85 is called between the 81 and 90 steps,
     * in numeric order.
     */
    public static final int DB_VERSION_TCP_OPTIMIZATIONS = 85;
    public static final int DB_VERSION_CONTENT_LENGTH = 126;
    public static final int DB_VERSION_DASH_TRACK = 127;
    public static final int DB_VERSION_FEED_CATEGORY_LAST_MODIFIED = 128;
    public static final int DB_VERSION_BROTLI_CHANGES = 130;
    public static final int DB_VERSION_CACHABLE_HTTP_STATS = 135;
    public static final int DB_VERSION_FG_SEGMENTS = 140;
    public static final int DB_VERSION_FEED_SEGMENT = 141;
    public static final int DB_VERSION_TPRESULT_HTTP_STATS = 146;
    public static final int DB_VERSION_TPRESULT_HTTP_SESSIONSID = 150;
    public static final int DB_VERSION_HTTP_EXCEPTION_MESSAGE = 155;
    public static final int DB_VERSION_HTTP_PRECACHED = 160;
    public static final int DB_VERSION_HTTP_REDIRECT = 165;
    public static final int DB_VERSION_MUSTREVALIDATE = 170;
    /**
     * Newest threshold, and DATABASE_VERSION points at it. Raising the schema means adding a
     * larger constant, writing a step that is called after toDbVersion175, and repointing
     * DATABASE_VERSION to the new constant.
     */
    public static final int DB_VERSION_CLEANUP = 175;

    /**
     * Handed to SQLiteOpenHelper. A stored version below this value triggers onUpgrade, a higher
     * one triggers onDowngrade, and an equal one triggers neither.
     */
    public static final int DATABASE_VERSION = DB_VERSION_CLEANUP;
    /**
     * Both constructors pass this same name, so they open the same file with one shared schema and
     * version.
     */
    public static final String DATABASE_NAME = "feed.db";

    /**
     * Table names. Several of them, such as feedcategory, contentsource and ratingstats, appear
     * here only in ALTER or DROP statements; onCreate does not create them.
     */
    public static final String TABLE_FEEDITEM = "feeditem";
    public static final String TABLE_HTTP_STATS = "httpstats";
    public static final String TABLE_SESSION_STATS = "sessionstats";
    public static final String TABLE_USER_EVENTS = "userevents";
    public static final String TABLE_EVENT_LOG = "eventlog";
    public static final String TABLE_SEGMENT = "segment";
    public static final String TABLE_DELETED_FEEDS = "deletedfeeds";
    public static final String TABLE_MESSAGE_LIST = "messagelist";
    /**
     * Holds the feeditem rows while toDbVersion175 drops and recreates feeditem.
     */
    public static final String TABLE_FEEDITEM_TMP = "feeditem_tmp";

    public static final String TABLE_FEEDCATEGORY = "feedcategory";
    public static final String TABLE_CONTENT_SOURCE = "contentsource";

    public static final String TABLE_RATING_STATS = "ratingstats";
    public static final String TABLE_ADS_CONSUMPTION_STATS = "adsconsumptionstats";
    public static final String TABLE_FEEDTAG = "feedtag";

    public static final String TABLE_FEEDSTREAM = "feedstream";
    public static final String TABLE_FEEDPOLICY = "feedpolicy";
    public static final String TABLE_CATEGORYKEYWORDS = "categorykeywords";
    public static final String TABLE_FEEDTOPICS = "feedtopics";
    public static final String TABLE_SEARCHWORDS = "searchwords";
    public static final String TABLE_FILE_GROUP = "filegroup";
    public static final String TABLE_CONSUMPTION_STATS = "consumptionstats";
    public static final String TABLE_DOWNLOAD_STATS = "downloadstats";

    public static final String TABLE_HLS_TRACK = "track";
    public static final String TABLE_HLS_VARIANT = "variant";
    public static final String TABLE_DASH_TRACK = "dashtrack";

    /**
     * Column names shared across tables. The SQL type comes from each create string, not from the
     * constant: _id is text in feeditem and deletedfeeds but an AUTOINCREMENT integer in the stats
     * tables.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_DL_URL = "dlUrl";
    public static final String COLUMN_VIDEOFILE = "videofile";
    public static final String COLUMN_FEEDTYPE = "feedtype";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_RESOURCEREADY = "resourceready";
    public static final String COLUMN_PROVIDER = "provider";
    public static final String COLUMN_PRIORITY = "priority";
    public static final String COLUMN_CREATION_TIMESTAMP = "creationtimestamp";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_RESP_HEADERS = "responseheaders";
    public static final String COLUMN_REFRESH_TIMESTAMP = "refreshtimestamp";
    public static final String COLUMN_MAX_AGE = "maxage";
    public static final String COLUMN_FEED_ID = "feedid";

    public static final String COLUMN_DOWNLOADTYPE = "downloadtype";
    public static final String COLUMN_DOWNLOADQUALITY = "downloadquality";
    public static final String COLUMN_START_TIME = "starttime";
    public static final String COLUMN_STOP_TIME = "stoptime";
    public static final String COLUMN_DURATION = "duration";
    public static final String COLUMN_BATTERY_LEVEL = "batterylevel";
    public static final String COLUMN_CHARGING = "ischarging";
    public static final String COLUMN_CONNECTION_TYPE = "connectiontype";
    public static final String COLUMN_NETWORK_TYPE = "network";
    public static final String COLUMN_LOCATION = "location";
    public static final String COLUMN_SIG_STRENGTH = "signalstrength";
    public static final String COLUMN_RESPONSE_CODE = "respcode";
    public static final String COLUMN_REQUEST_HEADER_SIZE = "requestheadersize";
    public static final String COLUMN_RESPONSE_HEADER_SIZE = "responseheadersize";
    public static final String COLUMN_MIME_TYPE = "mimetype";
    public static final String COLUMN_CONTENT_LENGTH = "contentlength";
    public static final String COLUMN_MULTIPATH_TYPE = "mptype";
    public static final String COLUMN_MULTIPATH_WINNER = "mpwinner";
    public static final String COLUMN_MULTIPATH_METHOD = "mpmethod";
    public static final String COLUMN_BYTES_DOWNLOADED = "bytesDownloaded";
    public static final String COLUMN_TTFB = "ttfb";

    public static final String COLUMN_ACCESS_TS = "accessts";
    public static final String COLUMN_DOWNLOAD_STATE = "downloadState";
    public static final String COLUMN_DOWNLOAD_FAILURE_ERROR_CODE = "downloadFailureErrorCode";
    public static final String COLUMN_MARK_FOR_DOWNLOAD_TIMESTAMP = "markForDownloadTimestamp";
    public static final String COLUMN_DOWNLOAD_INITIATED_TIMESTAMP = "downloadInitiatedTimestamp";
    public static final String COLUMN_DOWNLOAD_COMPLETION_TIMESTAMP = "downloadCompletionTimestamp";
    public static final String COLUMN_DOWNLOAD_MANIFEST_TS = "downloadManifestTS";

    public static final String COLUMN_FEED_SUBTYPE = "feedsubtype";
    public static final String COLUMN_ATTRIBUTE = "attribute";
    public static final String COLUMN_FILE_NAME = "filename";

    public static final String COLUMN_DRM_FILE = "drmfile";
    public static final String COLUMN_MAX_CACHE_DURATION = "maxdurationtocache";
    public static final String COLUMN_SYNC_PENDING = "syncPending";
    public static final String COLUMN_STORAGE_PREFERENCE = "storagePreference";
    public static final String COLUMN_SOURCE_PATH = "sourcePath";

    public static final String COLUMN_AMC_ID = "amcid";
    public static final String COLUMN_AUTO_DOWNLOAD = "autodownload";

    public static final String COLUMN_SEGMENT_HTTP_TS = "httpts";
    public static final String COLUMN_SEGMENT_LONG_NAME = "sgmntlname";
    public static final String COLUMN_SEGMENT_SHORT_NAME = "sgmntsname";

    public static final String COLUMN_VIEWCOUNT = "viewcount";
    public static final String COLUMN_AVAILABILITY_TS = "availability_ts";

    public static final String COLUMN_PRECACHED = "precached";
    public static final String COLUMN_REDIRECTED = "redirected";
    /**
     * The SQL name is mixed-case. SQLite matches column names case-insensitively, so queries may
     * spell it either way.
     */
    public static final  String COLUMN_FEED_MUSTREVALIDATE      = "mustRevalidate";
    public static final String COLUMN_NETWORK_SELECTION = "networkSelection";

    public static final String COLUMN_STREAM_QUALITY = "quality";
    /**
     * Same text as TABLE_SEGMENT, but used as a feeditem column. The two do not clash because
     * SQLite keeps table names and column names apart.
     */
    public static final String COLUMN_FEED_SEGMENT = "segment";

    public static final String COLUMN_AUTOSELECT = "autoselect";
    public static final String COLUMN_LANGUAGE = "language";
    public static final String COLUMN_BANDWIDTH = "bandwidth";
    public static final String COLUMN_AVG_BANDWIDTH = "avgBandwidth";
    public static final String COLUMN_FRAME_RATE = "frameRate";
    public static final String COLUMN_RESOLUTION = "resolution";
    public static final String COLUMN_CODECS = "codecs";
    public static final String COLUMN_GROUP_ID = "groupId";
    public static final String COLUMN_DEFAULT_RENDITION = "defaultRendition";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_AUDIO = "audioGroup";
    public static final String COLUMN_VIDEO = "videoGroup";
    public static final String COLUMN_SUBTITLES = "subtitlesGroup";
    public static final String COLUMN_MAX_RWND = "maxRwnd";
    public static final String COLUMN_ASSOC_LANGUAGE = "assocLanguage";
    public static final String COLUMN_FORCED = "forced";
    public static final String COLUMN_INSTREAM_ID = "inStreamId";
    public static final String COLUMN_CHARACTERISTICS = "characteristics";
    public static final String COLUMN_CHANNELS = "channels";
    public static final String COLUMN_CLOSED_CAPTIONS = "closedCaptions";
    public static final String COLUMN_HDCP_LEVEL = "hdcpLevel";
    public static final String COLUMN_BROTLI_ENABLED = "brotliEnabled";
    public static final String COLUMN_BROTLI_USED = "brotliUsed";
    public static final String COLUMN_TPRESULT = "tpResult";
    public static final String COLUMN_SESSIONID = "sessionId";
    public static final String COLUMN_EXCEPTION_MESSAGE = "exceptionMessage";
    public static final String COLUMN_CACHEABLE = "cacheable";

    public static final String COLUMN_IPV4_TRIES = "v4Tries";
    public static final String COLUMN_IPV6_TRIES = "v6Tries";
    public static final String COLUMN_QUIC_ENABLED = "quicEnabled";
    public static final String COLUMN_REQUEST_TYPE = "requestType";
    public static final String COLUMN_SERVER_PROFILE = "serverprofile";
    public static final String COLUMN_ENDPOINT = "endpoint";
    public static final String COLUMN_FREQUENCY = "frequency";

    public static final String COLUMN_CONTENT_LENGTH_HEADER = "contentLengthHeader";
    public static final String COLUMN_SELECT = "userSelect";
    public static final String COLUMN_PREFERRED_QUALITY = "preferredquality";
    public static final String COLUMN_SUBSCRIBED = "subscribed";
    public static final String COLUMN_LAST_MODIFIED_TS = "lastModified";
    public static final String COLUMN_FG_SEGMENT = "fgSegment";

    /**
     * Stored under the plain name "type" in both the track and dashtrack tables.
     */
    public static final String COLUMN_TRACK_TYPE = "type";
    public static final String COLUMN_BASE_URL = "baseUrl";
    public static final String COLUMN_ADAPTATIONSET_IDX = "adaptationSetIdx";
    public static final String COLUMN_REPRESENTATION_IDX = "representationIdx";

    /**
     * Uses the default cursor factory (null) and the default error handler. No file is opened
     * until a getReadableDatabase or getWritableDatabase call.
     */
    public AnaDatabaseSchema(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    /**
     * Fresh-install layout of feeditem, also reused by the error path of toDbVersion175. dlUrl and
     * networkSelection come last because toDbVersion175 appends them with ALTER TABLE after
     * copying rows back. Upgraded and fresh files therefore end with the same 21 columns in the
     * same order. url is unique, which SQLite requires of a foreign-key parent column, so the
     * track, variant and dashtrack tables can reference it.
     */
    public static final String FEEDITEM_CREATE = "create table " + TABLE_FEEDITEM + "(" 
            + COLUMN_ID + " text not null primary key, "
            + COLUMN_PROVIDER + " text not null, "
            + COLUMN_URL + " text not null unique, "                             
            + COLUMN_VIDEOFILE + " text not null, "
            + COLUMN_FEEDTYPE + " text not null, " 
            + COLUMN_SIZE + " integer, "         
            + COLUMN_TIMESTAMP + " integer, "
            + COLUMN_RESOURCEREADY + " integer, "
            + COLUMN_VIEWCOUNT + " integer, "
            + COLUMN_PRIORITY + " integer, " 
            + COLUMN_CREATION_TIMESTAMP + " integer,"
            + COLUMN_STATUS + " integer default 0,"
            + COLUMN_RESP_HEADERS + " text, "
            + COLUMN_REFRESH_TIMESTAMP + " integer, " 
            + COLUMN_MAX_AGE + " integer, " 
            + COLUMN_SYNC_PENDING + " integer default 0, " 
            + COLUMN_ACCESS_TS + " integer, "
            + COLUMN_FEED_SEGMENT + " text default '', "
            + COLUMN_FEED_MUSTREVALIDATE + " integer default 0 , "
            + COLUMN_DL_URL + " text , "
            + COLUMN_NETWORK_SELECTION + " integer default 0 "
            + ");";

    /**
     * One row per HTTP request. _id is AUTOINCREMENT, so SQLite does not reuse an id even after
     * its row is deleted. mptype, mpwinner, mpmethod, cacheable and tpResult default to -1, so a
     * row inserted without them reads -1 instead of the 0 used by the neighbouring flag columns.
     * precached and redirected hold the text 'false', not an integer.
     */
    public static final String HTTP_STATS_CREATE = "create table " + TABLE_HTTP_STATS + "(" 
            + COLUMN_ID + " integer primary key AUTOINCREMENT,"
            + COLUMN_FEED_ID + " text," 
            + COLUMN_URL + " text not null," 
            + COLUMN_DOWNLOADTYPE + " text not null," 
            + COLUMN_TIMESTAMP + " integer not null, "
            + COLUMN_DURATION + " integer not null, " 
            + COLUMN_TTFB + " integer, " 
            + COLUMN_BATTERY_LEVEL + " integer, " 
            + COLUMN_CHARGING + " text, "            
            + COLUMN_CONNECTION_TYPE + " text, " 
            + COLUMN_LOCATION + " text, " 
            + COLUMN_SIG_STRENGTH + " integer, " 
            + COLUMN_RESPONSE_CODE + " integer, " 
            + COLUMN_REQUEST_HEADER_SIZE + " integer, " 
            + COLUMN_RESPONSE_HEADER_SIZE + " integer, " 
            + COLUMN_MULTIPATH_TYPE + " integer default -1, " 
            + COLUMN_MULTIPATH_WINNER + " integer default -1, " 
            + COLUMN_MULTIPATH_METHOD + " integer default -1, " 
            + COLUMN_CONTENT_LENGTH + " integer, " 
            + COLUMN_MIME_TYPE + " text, " 
            +  COLUMN_SERVER_PROFILE + " text default '', "
            + COLUMN_AMC_ID + " text default '', "
            + COLUMN_QUIC_ENABLED + " integer default 0, "
            + COLUMN_REQUEST_TYPE + " text default '', "
            + COLUMN_IPV4_TRIES + " integer default 0, "
            + COLUMN_IPV6_TRIES + " integer default 0, "
            + COLUMN_CONTENT_LENGTH_HEADER + " text default '', "
            + COLUMN_MAX_RWND + " integer default 0, "
            + COLUMN_BROTLI_ENABLED + " integer default 0, "
            + COLUMN_BROTLI_USED + " integer default 0, "
            + COLUMN_CACHEABLE + " integer default -1, "
            + COLUMN_TPRESULT   + " integer default -1, "
            + COLUMN_SESSIONID   + " text default '', "
            + COLUMN_EXCEPTION_MESSAGE + " text default '',"
            + COLUMN_PRECACHED + " text default 'false',"
            + COLUMN_REDIRECTED + " text default 'false'"
            + ");";

    /**
     * Rows must carry timestamp, duration and name. sessionId defaults to '', the same default
     * that toDbVersion150 uses when it adds the column to older files.
     */
    public static final String SESSION_STATS_CREATE = "create table " + TABLE_SESSION_STATS + "("
            + COLUMN_ID + " integer primary key AUTOINCREMENT,"
            + COLUMN_TIMESTAMP + " integer not null, " 
            + COLUMN_DURATION + " integer not null, " 
            + COLUMN_NAME + " text not null, "
            + COLUMN_SESSIONID   + " text default ''"
            + ");";

    /**
     * name, start time and stop time are required. connectiontype and sessionId default to '',
     * matching the columns that toDbVersion63 and toDbVersion150 add to older files.
     */
    public static final String USER_EVENTS_CREATE = "create table " + TABLE_USER_EVENTS + "(" 
            + COLUMN_ID + " integer primary key AUTOINCREMENT,"
            + COLUMN_NAME + " text not null, " 
            + COLUMN_START_TIME + " integer not null, " 
            + COLUMN_STOP_TIME + " integer not null, " 
            + COLUMN_CONNECTION_TYPE + " text default '', "
            + COLUMN_SESSIONID   + " text default ''"
            + ");";

    /**
     * Only name and timestamp are required. Fresh files get sessionId here directly; older files
     * get it from toDbVersion150.
     */
    public static final String EVENT_LOG_CREATE = "create table " + TABLE_EVENT_LOG + "(" 
            + COLUMN_ID + " integer primary key AUTOINCREMENT,"
            + COLUMN_NAME + " text not null, " 
            + COLUMN_TIMESTAMP + " integer not null, " 
            + COLUMN_SESSIONID   + " text default ''"
            + ");";

    /**
     * Both sgmntlname and sgmntsname are unique, so an insert that repeats either value fails
     * unless it uses a conflict strategy. The table has no _id column, so rows are addressed by
     * those names. downloadManifestTS and fgSegment carry the same 0 defaults that toDbVersion116
     * and toDbVersion140 add.
     */
    public static final String SEGMENT_TABLE_CREATE = "create table " + TABLE_SEGMENT + "("
            + COLUMN_SEGMENT_LONG_NAME + " text not null unique, "
            + COLUMN_SEGMENT_SHORT_NAME + " text not null unique, "
            + COLUMN_TIMESTAMP + " integer default 0, "
            + COLUMN_SEGMENT_HTTP_TS + " text default '', "
            + COLUMN_SUBSCRIBED + " integer default 0, "
            + COLUMN_DOWNLOAD_MANIFEST_TS + " integer default 0, "
            + COLUMN_FG_SEGMENT + " integer default 0"
            + ");";

    /**
     * Keyed by the text _id, so each id appears at most once. timestamp reads 0 when an insert
     * omits it.
     */
    public static final String DELETED_FEED_TABLE_CREATE = "create table " + TABLE_DELETED_FEEDS + "(" 
            + COLUMN_ID + " text not null primary key, "
            + COLUMN_TIMESTAMP + " integer default 0"
            + ");";

    /**
     * Keyed by endpoint, so each endpoint has at most one row. It is created only by
     * toDbVersion105 and dropped again by toDbVersion175.
     */
    public static final String MESSAGELIST_CREATE = "create table " + TABLE_MESSAGE_LIST + "("
            + COLUMN_ENDPOINT + " text not null primary key, "
            + COLUMN_FREQUENCY + " integer default 0, "
            + COLUMN_TIMESTAMP + " integer default 0"
            + ");";

    /**
     * filegroup has no primary key, so duplicate rows are accepted. The ON DELETE CASCADE on
     * feedid removes rows along with their feeditem row only on a connection where foreign keys
     * are enforced.
     */
    public static final String FILEGROUP_CREATE = "create table " + TABLE_FILE_GROUP + "("
            + COLUMN_FEED_ID + " text not null, "
            + COLUMN_FEEDTYPE + " text not null, "
            + COLUMN_FEED_SUBTYPE + " text not null, "
            + COLUMN_FILE_NAME + " text not null, "
            + COLUMN_RESOURCEREADY + " integer default 0, "
            + COLUMN_ATTRIBUTE + " text default '', "
            + COLUMN_URL + " text not null, "
            + COLUMN_SIZE + " integer, "
            + COLUMN_AUTO_DOWNLOAD + " integer default 0, "
            + "FOREIGN KEY(feedid) REFERENCES feeditem(_id) ON DELETE CASCADE"
            + ");";

    /**
     * HLS rendition rows keyed by uri. Because uri defaults to '' and is the primary key, only one
     * row per file can omit uri. Text flags default to 'NO'. The foreign key ties each row to the
     * feeditem whose url equals baseUrl.
     */
    public static final String TRACKS_CREATE = "create table " + TABLE_HLS_TRACK + "("
            + COLUMN_BASE_URL + " text not null, "
            + COLUMN_TRACK_TYPE + " text not null, "
            + COLUMN_GROUP_ID + " text not null, "
            + COLUMN_NAME + " text not null, "
            + COLUMN_DEFAULT_RENDITION + " text default 'NO', "
            + COLUMN_AUTOSELECT + " text default 'NO', "
            + COLUMN_LANGUAGE + " text default '', "
            + COLUMN_URI + " text default '', "
            + COLUMN_ASSOC_LANGUAGE + " text default '', "
            + COLUMN_FORCED + " text default 'NO', "
            + COLUMN_INSTREAM_ID + " text default '', "
            + COLUMN_CHARACTERISTICS + " text default '', "
            + COLUMN_CHANNELS + " text default '', "
            + COLUMN_SELECT + " integer default 0, "
            + "PRIMARY KEY(" + COLUMN_URI + "), "
            + "FOREIGN KEY(baseUrl) REFERENCES feeditem(url) ON DELETE CASCADE"
            + ");";

    /**
     * Variant rows keyed by uri. bandwidth and codecs must be supplied; an insert that omits
     * quality or userSelect stores 0.
     */
    public static final String VARIANTS_CREATE = "create table " + TABLE_HLS_VARIANT + "("
            + COLUMN_BASE_URL + " text not null, "
            + COLUMN_URI + " text not null primary key, "
            + COLUMN_BANDWIDTH + " integer not null, "
            + COLUMN_AVG_BANDWIDTH + " integer default 0, "
            + COLUMN_AUDIO + " text default '', "
            + COLUMN_VIDEO + " text default '', "
            + COLUMN_SUBTITLES + " text default '', "
            + COLUMN_RESOLUTION + " text default '', "
            + COLUMN_CODECS + " text not null, "
            + COLUMN_CLOSED_CAPTIONS + " text default '', "
            + COLUMN_FRAME_RATE + " text default '', "
            + COLUMN_HDCP_LEVEL + " text default '', "
            + COLUMN_SELECT + " integer default 0, "
            + COLUMN_STREAM_QUALITY + " integer default 0, "
            + "FOREIGN KEY(baseUrl) REFERENCES feeditem(url) ON DELETE CASCADE"
            + ");";

    /**
     * dashtrack has no primary key, so repeated rows for the same adaptationSetIdx and
     * representationIdx are accepted. Like track and variant, its rows are cascade-deleted through
     * baseUrl when foreign keys are enforced.
     */
    public static final String DASH_TRACKS_CREATE = "create table " + TABLE_DASH_TRACK + "("
            + COLUMN_BASE_URL + " text not null, "
            + COLUMN_TRACK_TYPE + " text not null, "
            + COLUMN_ADAPTATIONSET_IDX + " integer default 0, "
            + COLUMN_REPRESENTATION_IDX + " integer default 0, "
            + COLUMN_BANDWIDTH + " integer not null, "
            + COLUMN_LANGUAGE + " text default '', "
            + COLUMN_SELECT + " integer default 0, "
            + "FOREIGN KEY(baseUrl) REFERENCES feeditem(url) ON DELETE CASCADE"
            + ");";

    /**
     * Same as the one-argument constructor, but also passes a DatabaseErrorHandler that the
     * framework calls when it detects a corrupt file. The five-argument SQLiteOpenHelper
     * constructor exists only from API 11, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AnaDatabaseSchema(Context context, DatabaseErrorHandler errorHandler)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION, errorHandler);
        mContext = context;        
    }

    /**
     * Runs when the file has no schema yet (stored version 0). The framework then stamps
     * DATABASE_VERSION, so no toDbVersionN step runs on a fresh install. It creates exactly the
     * seven tables listed below.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {        
        db.execSQL("PRAGMA foreign_keys=ON");
        // None of these seven create strings declares a foreign key, so their order here has no
        // effect on success.
        db.execSQL(FEEDITEM_CREATE);
        db.execSQL(HTTP_STATS_CREATE);
        db.execSQL(SESSION_STATS_CREATE);
        db.execSQL(USER_EVENTS_CREATE);
        db.execSQL(EVENT_LOG_CREATE);
        db.execSQL(SEGMENT_TABLE_CREATE);
        db.execSQL(DELETED_FEED_TABLE_CREATE);
    }

    /**
     * Creates deletedfeeds for files older than 55. Like every step, its try/catch turns a failure
     * such as "table already exists" into a log line and a normal return, so onUpgrade goes on to
     * the next step.
     */
    private void toDbVersion55(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_DELETED_FEEDS_TABLE) {
            try {
                db.execSQL(DELETED_FEED_TABLE_CREATE);
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion55", e);
            }
        }
    }

    /**
     * Adds sourcePath and syncPending to feeditem, then fills sourcePath in every existing row.
     * The three statements share one try block: if the first ALTER throws, for instance because
     * the column already exists, the other two are skipped.
     */
    private void toDbVersion62(SQLiteDatabase db, int oldVersion) {
        // CONTENT MIGRATION CHANGES
        if(oldVersion < DB_VERSION_CONTENT_MIGRATION) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_SOURCE_PATH + " TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_SYNC_PENDING + " INTEGER DEFAULT 0");
                // The path is passed as a bound argument, so quotes or other characters in it are
                // stored literally. There is no WHERE clause, so every row gets the same value.
                db.execSQL("update " + TABLE_FEEDITEM + " set " + COLUMN_SOURCE_PATH + " = ?",
                        new Object[] { String.valueOf(VocUtils.getMediaPath(mContext)) });

            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion62", e);
            }
        }
    }

    /**
     * Rows written before this step read '' for connectiontype rather than NULL, because of the
     * column default.
     */
    private void toDbVersion63(SQLiteDatabase db, int oldVersion) {
        // ANALYTICS CODE CHANGES - VERSION 63
        if(oldVersion < DB_VERSION_ANALYTICS_CONTENT_TYPE) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_USER_EVENTS + " ADD COLUMN " + COLUMN_CONNECTION_TYPE + " TEXT DEFAULT ''");

            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion63", e);
            }
        }
    }

    /**
     * Existing rows read -1 for downloadState, 0 for bytesDownloaded and -1 for
     * downloadFailureErrorCode. markForDownloadTimestamp has no default and reads NULL. If any
     * ALTER throws, the ALTERs after it in this block are skipped.
     */
    private void toDbVersion64(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_DOWNLOAD_STATUS_COLUMNS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_DOWNLOAD_STATE + " integer default -1");
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_BYTES_DOWNLOADED + " integer default 0");
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_DOWNLOAD_FAILURE_ERROR_CODE + " integer default -1");
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_MARK_FOR_DOWNLOAD_TIMESTAMP + " integer");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion64", e);
            }
        }
    }

    /**
     * filegroup references feeditem(_id). feeditem exists on every upgrade path, since onCreate
     * made it when the file was first created.
     */
    private void toDbVersion65(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_FILEGROUP) {
            try {
                db.execSQL(FILEGROUP_CREATE);
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion65", e);
            }
        }
    }

    /**
     * No default, so rows written before this step read NULL for the completion timestamp.
     */
    private void toDbVersion66(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_DOWNLOAD_COMPLETION_TIMESTAMP_COLUMN) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_DOWNLOAD_COMPLETION_TIMESTAMP + " integer");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion66", e);
            }
        }
    }

    /**
     * accessts has no default and reads NULL until written; FEEDITEM_CREATE declares it the same
     * way.
     */
    private void toDbVersion75(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_UNIVERSAL_CACHE) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_ACCESS_TS + " integer");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion75", e);
            }
        }
    }

    /**
     * Existing rows read '' for drmfile.
     */
    private void toDbVersion80(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_DRM_FILE) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_DRM_FILE + " text default ''");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion80", e);
            }
        }
    }

    /**
     * Data-only step that makes no schema change. Only feeditem rows whose stored response headers
     * mention set-cookie are touched.
     */
    private void toDbVersion81(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_COOKIE_MANAGER_UPGRADE) {
            try {
                // LIKE in SQLite ignores ASCII case by default, so headers stored as "Set-Cookie"
                // also match. The % on each side lets the text appear anywhere in responseheaders.
                // Matching rows get resourceready 0; all other rows keep their value.
                db.execSQL("update " + TABLE_FEEDITEM + " set " + COLUMN_RESOURCEREADY + " = 0 where "
                        + COLUMN_RESP_HEADERS + " like '%set-cookie%'");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion81", e);
            }
        }
    }

    /**
     * Adds serverprofile to httpstats. Its threshold constant is declared out of order, but
     * onUpgrade still calls this step between steps 81 and 90.
     */
    private void toDbVersion85(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_TCP_OPTIMIZATIONS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_SERVER_PROFILE + " text default ''");

            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion85", e);
            }
        }
    }

    /**
     * Existing rows read 0 for maxdurationtocache.
     */
    private void toDbVersion90(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_MAX_CACHE_DURATION) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_MAX_CACHE_DURATION + " integer default 0");

            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion90", e);
            }
        }
    }

    /**
     * A single-statement step, so a failure here affects only storagePreference.
     */
    private void toDbVersion95(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_SDCARD_UPGRADE) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_STORAGE_PREFERENCE + " TEXT DEFAULT PCD_DEFAULT");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion95", e);
            }
        }
    }

    /**
     * The initiation timestamp defaults to 0, unlike the completion timestamp from step 66, which
     * has no default and reads NULL.
     */
    private void toDbVersion96(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_DOWNLOAD_INITIATED_TIMESTAMP) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_DOWNLOAD_INITIATED_TIMESTAMP + " INTEGER DEFAULT 0");

            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion96", e);
            }
        }
    }

    /**
     * Existing httpstats rows read '' for amcid.
     */
    private void toDbVersion100(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_AMC_ID) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_AMC_ID + " text default ''");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion100", e);
            }
        }
    }

    /**
     * A failure here leaves messagelist absent, which the IF EXISTS in step 175's drop tolerates.
     */
    private void toDbVersion105(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_MESSAGE_LIST) {
            try {
                db.execSQL(MESSAGELIST_CREATE);
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion105", e);
            }
        }
    }

    /**
     * Both ALTERs share one try block. If consumptionstats cannot be altered, for example because
     * that table is not present in the file, downloadquality is not added to downloadstats either.
     */
    private void toDbVersion110(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_ENHANCED_STATS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_CONSUMPTION_STATS + " ADD COLUMN " + COLUMN_NETWORK_TYPE + " text default ''");
                // Rows already in downloadstats read 5 for downloadquality.
                db.execSQL("ALTER TABLE " + TABLE_DOWNLOAD_STATS + " ADD COLUMN " + COLUMN_DOWNLOADQUALITY + " integer default 5");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion110", e);
            }
        }
    }

    /**
     * Adds ttfb to downloadstats with default -1. The ttfb column in HTTP_STATS_CREATE has no
     * default.
     */
    private void toDbVersion115(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_TTFB_IN_DOWNLOAD_STATS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_DOWNLOAD_STATS + " ADD COLUMN " + COLUMN_TTFB + " integer default -1 ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion115", e);
            }
        }
    }

    /**
     * Existing segment rows read 0 for downloadManifestTS, the same default SEGMENT_TABLE_CREATE
     * declares.
     */
    private void toDbVersion116(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_SEGMENT_DOWNLOAD_MANIFEST_TS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_SEGMENT + " ADD COLUMN " + COLUMN_DOWNLOAD_MANIFEST_TS + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion116", e);
            }
        }
    }

    /**
     * Existing httpstats rows read 0 for quicEnabled.
     */
    private void toDbVersion117(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_QUIC_ANALYTICS_CHANGES) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_QUIC_ENABLED + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion117", e);
            }
        }
    }

    /**
     * Three ALTERs in one try block. If the requestType ALTER throws, v4Tries and v6Tries are not
     * added either.
     */
    private void toDbVersion118(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_IPTRIES) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_REQUEST_TYPE + " text default ''");
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_IPV4_TRIES + " integer default 0");
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_IPV6_TRIES + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion118", e);
            }
        }
    }

    /**
     * Existing feeditem rows read -1 for preferredquality and 0 for availability_ts.
     */
    private void toDbVersion119(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_FEED_PREFERRED_QUALITY_AND_AVAILABILITY_TS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_PREFERRED_QUALITY + " integer default -1");
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_AVAILABILITY_TS + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion119", e);
            }
        }
    }

    /**
     * track is created before variant in one try block, so if track cannot be created, variant is
     * not created either.
     */
    private void toDbVersion125(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_FEED_PREFERRED_TRACK) {
            try {
                db.execSQL(TRACKS_CREATE);
                db.execSQL(VARIANTS_CREATE);
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion125", e);
            }
        }
    }

    /**
     * Existing httpstats rows read '' for contentLengthHeader and 0 for maxRwnd.
     */
    private void toDbVersion126(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_CONTENT_LENGTH) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_CONTENT_LENGTH_HEADER + " text default ''");
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_MAX_RWND + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion126", e);
            }
        }
    }

    /**
     * Creates dashtrack, whose baseUrl references feeditem(url).
     */
    private void toDbVersion127(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_DASH_TRACK) {
            try {
                db.execSQL(DASH_TRACKS_CREATE);
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion127", e);
            }
        }
    }

    /**
     * Adds lastModified to feedcategory. Step 175 later drops feedcategory, so this column matters
     * only for files between versions 128 and 175.
     */
    private void toDbVersion128(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_FEED_CATEGORY_LAST_MODIFIED) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDCATEGORY + " ADD COLUMN " + COLUMN_LAST_MODIFIED_TS + " text default '' ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion128", e);
            }
        }
    }

    /**
     * Existing httpstats rows read 0 for both brotli columns. If the first ALTER throws, the
     * second is skipped.
     */
    private void toDbVersion130(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_BROTLI_CHANGES) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_BROTLI_ENABLED + " integer default 0");
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_BROTLI_USED + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion130", e);
            }
        }
    }

    /**
     * Existing httpstats rows read -1 for cacheable, not 0.
     */
    private void toDbVersion135(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_CACHABLE_HTTP_STATS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_CACHEABLE + " integer default -1");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion135", e);
            }
        }
    }

    /**
     * Existing segment rows read 0 for fgSegment.
     */
    private void toDbVersion140(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_FG_SEGMENTS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_SEGMENT + " ADD COLUMN " + COLUMN_FG_SEGMENT + " integer default 0");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion140", e);
            }
        }
    }

    /**
     * Adds feeditem's segment column. Step 175 keeps this column in its rebuild, so the values
     * survive that step.
     */
    private void toDbVersion141(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_FEED_SEGMENT) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_FEED_SEGMENT + " text default '' ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion141", e);
            }
        }
    }

    /**
     * Existing httpstats rows read -1 for tpResult.
     */
    private void toDbVersion146(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_TPRESULT_HTTP_STATS) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_TPRESULT + " integer default -1");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion146", e);
            }
        }
    }

    /**
     * Four tables in one try block. If the httpstats ALTER throws, for instance because httpstats
     * already has sessionId, eventlog, userevents and sessionstats are left without the column.
     */
    private void toDbVersion150(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_TPRESULT_HTTP_SESSIONSID) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_SESSIONID + " text default '' ");
                db.execSQL("ALTER TABLE " + TABLE_EVENT_LOG + " ADD COLUMN " + COLUMN_SESSIONID + " text default '' ");
                db.execSQL("ALTER TABLE " + TABLE_USER_EVENTS + " ADD COLUMN " + COLUMN_SESSIONID + " text default '' ");
                db.execSQL("ALTER TABLE " + TABLE_SESSION_STATS + " ADD COLUMN " + COLUMN_SESSIONID + " text default '' ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion150", e);
            }
        }
    }

    /**
     * Existing httpstats rows read '' for exceptionMessage.
     */
    private void toDbVersion155(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_HTTP_EXCEPTION_MESSAGE) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_EXCEPTION_MESSAGE + " text default '' ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion155", e);
            }
        }
    }
    /**
     * Existing httpstats rows read the text 'false' for precached, matching HTTP_STATS_CREATE.
     */
    private void toDbVersion160(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_HTTP_PRECACHED) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_PRECACHED + " text default 'false' ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion160", e);
            }
        }
    }
    /**
     * Existing httpstats rows read the text 'false' for redirected, matching HTTP_STATS_CREATE.
     */
    private void toDbVersion165(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_HTTP_REDIRECT) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_HTTP_STATS + " ADD COLUMN " + COLUMN_REDIRECTED + " text default 'false' ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion165", e);
            }
        }
    }
    /**
     * Existing feeditem rows read 0 for mustRevalidate. Step 175 keeps this column in its rebuild.
     */
    private void toDbVersion170(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_MUSTREVALIDATE) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_FEED_MUSTREVALIDATE + " integer default 0 ");
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion170", e);
            }
        }
    }
    /**
     * Rebuilds feeditem to a fixed 19-column list by copying rows to a temporary table and back,
     * then appends dlUrl and networkSelection and drops tables the schema no longer uses. Columns
     * that earlier steps added but that are missing from the list, such as sourcePath,
     * downloadState, drmfile and storagePreference, are lost with their data. A file at 170 runs
     * only this step, since 170 is not below any other threshold.
     */
    private void toDbVersion175(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < DB_VERSION_CLEANUP) {
            try {
                // TEMPORARY places this table in SQLite's temp schema, which belongs to this
                // connection and disappears when the connection closes. The step still drops it
                // explicitly once the rows are back.
                db.execSQL(   "CREATE TEMPORARY TABLE " + TABLE_FEEDITEM_TMP + "("
                        + COLUMN_ID + " text not null primary key, "
                        + COLUMN_PROVIDER + " text not null, "
                        + COLUMN_URL + " text not null unique, "
                        + COLUMN_VIDEOFILE + " text not null, "
                        + COLUMN_FEEDTYPE + " text not null, "
                        + COLUMN_SIZE + " integer, "
                        + COLUMN_TIMESTAMP + " integer, "
                        + COLUMN_RESOURCEREADY + " integer, "
                        + COLUMN_VIEWCOUNT + " integer, "
                        + COLUMN_PRIORITY + " integer, "
                        + COLUMN_CREATION_TIMESTAMP + " integer,"
                        + COLUMN_STATUS + " integer default 0,"
                        + COLUMN_RESP_HEADERS + " text, "
                        + COLUMN_REFRESH_TIMESTAMP + " integer, "
                        + COLUMN_MAX_AGE + " integer, "
                        + COLUMN_SYNC_PENDING + " integer default 0, "
                        + COLUMN_ACCESS_TS + " integer, "
                        + COLUMN_FEED_SEGMENT + " text default '', "
                        + COLUMN_FEED_MUSTREVALIDATE + " integer default 0 "
                        + ")");

                // Positional INSERT ... SELECT: the 19 selected names must line up with the
                // temporary table's 19 columns in order. If the old feeditem lacks any listed
                // column, SQLite rejects the SELECT, nothing is copied, and control jumps to the
                // catch, which leaves an empty feeditem.
                db.execSQL(   "INSERT INTO " + TABLE_FEEDITEM_TMP + " "
                        + "SELECT _id, provider, url, videofile, feedtype, size, timestamp, resourceready, viewcount, priority, creationtimestamp, status, responseheaders, refreshtimestamp, maxage, syncPending, accessts, segment, mustRevalidate "
                        + "FROM " + TABLE_FEEDITEM);

                // Cleanup feeditem table
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDITEM);

                // Recreate feeditem table without the obsolete columns
                db.execSQL(   "CREATE TABLE " + TABLE_FEEDITEM + "("
                                + COLUMN_ID + " text not null primary key, "
                                + COLUMN_PROVIDER + " text not null, "
                                + COLUMN_URL + " text not null unique, "
                                + COLUMN_VIDEOFILE + " text not null, "
                                + COLUMN_FEEDTYPE + " text not null, "
                                + COLUMN_SIZE + " integer, "
                                + COLUMN_TIMESTAMP + " integer, "
                                + COLUMN_RESOURCEREADY + " integer, "
                                + COLUMN_VIEWCOUNT + " integer, "
                                + COLUMN_PRIORITY + " integer, "
                                + COLUMN_CREATION_TIMESTAMP + " integer,"
                                + COLUMN_STATUS + " integer default 0,"
                                + COLUMN_RESP_HEADERS + " text, "
                                + COLUMN_REFRESH_TIMESTAMP + " integer, "
                                + COLUMN_MAX_AGE + " integer, "
                                + COLUMN_SYNC_PENDING + " integer default 0, "
                                + COLUMN_ACCESS_TS + " integer, "
                                + COLUMN_FEED_SEGMENT + " text default '', "
                                + COLUMN_FEED_MUSTREVALIDATE + " integer default 0" + ")" );

                // Copies the rows back with the same positional list. feeditem has exactly these
                // 19 columns at this point, and the primary-key and unique-url constraints match
                // the old table, so every copied row fits.
                db.execSQL(   "INSERT INTO " + TABLE_FEEDITEM + " "
                        + "SELECT _id, provider, url, videofile, feedtype, size, timestamp, resourceready, viewcount, priority, creationtimestamp, status, responseheaders, refreshtimestamp, maxage, syncPending, accessts, segment, mustRevalidate "
                        + "FROM " + TABLE_FEEDITEM_TMP);

                // Appended only after the copy-back so that the 19-column INSERT still matched.
                // Existing rows read NULL for dlUrl and 0 for networkSelection, the same defaults
                // and column positions as FEEDITEM_CREATE.
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_DL_URL + " text ");
                db.execSQL("ALTER TABLE " + TABLE_FEEDITEM + " ADD COLUMN " + COLUMN_NETWORK_SELECTION + " integer default 0 ");

                // Dropped only after the copy-back has succeeded. On the catch path the temporary
                // table stays until the connection closes.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDITEM_TMP);
                // Feature cleanup
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDCATEGORY);
                // IF EXISTS lets these drops pass on files where a table was never created, such
                // as messagelist after a failed step 105. Any throw here still lands in the catch,
                // which then drops feeditem and discards the rows just copied back.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTENT_SOURCE);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_RATING_STATS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADS_CONSUMPTION_STATS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDTAG);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDSTREAM);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORYKEYWORDS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDTOPICS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCHWORDS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FILE_GROUP);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE_LIST);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_HLS_TRACK);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_HLS_VARIANT);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_DASH_TRACK);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDPOLICY);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSUMPTION_STATS);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOWNLOAD_STATS);
            } catch (Exception e) {
                // Any failure in the try block skips every statement after the one that threw,
                // including the remaining table drops.
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": toDbVersion175", e);
                // Rebuild feeditem from FEEDITEM_CREATE so that it always ends up with the
                // fresh-install shape.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDITEM);
                // Unlike the steps, these two statements sit outside any try block. An exception
                // here propagates out of onUpgrade, and SQLiteOpenHelper then rolls back its
                // upgrade transaction, leaving the stored version unchanged.
                db.execSQL(FEEDITEM_CREATE);
            }
        }
    }

    /**
     * Drops every table name the schema declares, using IF EXISTS so tables that are absent in a
     * given file do not cause an error. It is used only on the non-increasing branch of onUpgrade,
     * right before onCreate rebuilds the fresh schema.
     */
    private void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDITEM);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDPOLICY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HTTP_STATS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SESSION_STATS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENT_LOG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEGMENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DELETED_FEEDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDCATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTENT_SOURCE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RATING_STATS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADS_CONSUMPTION_STATS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDTAG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDSTREAM);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORYKEYWORDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDTOPICS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCHWORDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FILE_GROUP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE_LIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HLS_TRACK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HLS_VARIANT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DASH_TRACK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEEDPOLICY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSUMPTION_STATS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOWNLOAD_STATS);
    }

    /**
     * SQLiteOpenHelper calls this inside a transaction and, when it returns normally, commits with
     * DATABASE_VERSION as the new stored version. Because each step catches its own exceptions, a
     * failed step is logged, the file is still stamped with the new version, and the failed step
     * is not retried on later opens.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Logs the version pair at debug level before any step runs, so upgrade logs start with
        // the old and new versions.
        Logger.d("AkaSdkLogger-map", AnaDatabaseSchema.class.getName() + ": Upgrading database from version " + oldVersion + " to " + newVersion);

        // Every step is called unconditionally, and each one checks its own threshold. With
        // oldVersion 119, all steps from 55 to 119 find 119 not below their constant and do
        // nothing; the 15 steps from 125 to 175 apply.
        if (newVersion > oldVersion) {
            toDbVersion55(db, oldVersion);
            toDbVersion62(db, oldVersion);
            toDbVersion63(db, oldVersion);
            toDbVersion64(db, oldVersion);
            toDbVersion65(db, oldVersion);
            toDbVersion66(db, oldVersion);
            toDbVersion75(db, oldVersion);
            toDbVersion80(db, oldVersion);
            toDbVersion81(db, oldVersion);
            toDbVersion85(db, oldVersion);
            toDbVersion90(db, oldVersion);
            toDbVersion95(db, oldVersion);
            toDbVersion96(db, oldVersion);
            toDbVersion100(db, oldVersion);
            toDbVersion105(db, oldVersion);
            toDbVersion110(db, oldVersion);
            toDbVersion115(db, oldVersion);
            toDbVersion116(db, oldVersion);
            toDbVersion117(db, oldVersion);
            toDbVersion118(db, oldVersion);
            toDbVersion119(db, oldVersion);
            toDbVersion125(db, oldVersion);
            toDbVersion126(db, oldVersion);
            toDbVersion127(db, oldVersion);
            toDbVersion128(db, oldVersion);
            toDbVersion130(db, oldVersion);
            toDbVersion135(db, oldVersion);
            toDbVersion140(db, oldVersion);
            toDbVersion141(db, oldVersion);
            toDbVersion146(db, oldVersion);
            toDbVersion150(db, oldVersion);
            toDbVersion155(db, oldVersion);
            toDbVersion160(db, oldVersion);
            toDbVersion165(db, oldVersion);
            toDbVersion170(db, oldVersion);
            // Must stay last among the current steps because it rebuilds feeditem from a fixed
            // column list. A feeditem column added by an earlier step is lost here unless the
            // rebuild also lists it, so new steps go after this call.
            toDbVersion175(db, oldVersion);
        } else {
            // Taken only when newVersion is not greater than oldVersion. Every table and its data
            // is dropped, and onCreate then builds the fresh-install schema.
            dropAllTables(db);
            onCreate(db);
        }
    }

    /**
     * The empty body replaces SQLiteOpenHelper's default, which throws on a downgrade, so opening
     * the file with a lower DATABASE_VERSION succeeds. The schema and data are left as they are,
     * and the framework stamps the lower version. For example, a file downgraded from 175 to 170
     * runs step 175 again on its next upgrade.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
