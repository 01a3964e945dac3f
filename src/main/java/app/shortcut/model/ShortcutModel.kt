/*
 * Describes one app shortcut as a Gson-serializable record: identity, short and long labels, icon
 * source, deeplink, tracking id, rank priority and the names of the conditions it depends on.
 * Construction fails unless at least one dependency name is given. The transient bitmap and
 * context are filled in separately, the bitmap by the repository's loadBitmaps and the context by
 * the Builder. They take no part in equality, hashing or the text form. The Builder starts from
 * empty strings, icon resource -1 and priority 0, collects dependency names into a set, and
 * attaches its context to the built model.
 */
package app.shortcut.model

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShortcutModel(
    @SerializedName("id") @Expose
    var id: String,
    @SerializedName("iconUrl") @Expose
    var iconUrl: String,
    @SerializedName("iconResource") @JvmField @Expose
    var iconResource: Int = -1,
    @SerializedName("label") @Expose
    var label: String,
    @SerializedName("longLabel") @Expose
    var longLabel: String,
    @SerializedName("deeplink") @Expose
    var deeplink: String,
    @SerializedName("trackingId") @Expose
    var trackingID: String,
    @SerializedName("priority") @JvmField @Expose
    var priority: Int = 0,
    @SerializedName("dependency") @Expose
    var dependency: Set<String>?,
) {

    /**
     * Rejects a null or empty dependency set, so a Builder on which addDependencies was never
     * called throws from build.
     */
    init {
        if(dependency.isNullOrEmpty()) throw RuntimeException("At least one dependency is required in " + ShortcutModel::class.java.simpleName)
    }
    /**
     * Kept out of Gson output; when set, createShortcutInfos prefers it over iconResource.
     */
    @Transient
    var bitmap: Bitmap? = null

    /**
     * Set by Builder.build; reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var context: Context

    /**
     * Compares the nine serialized properties and ignores bitmap and context. Dependency sets
     * compare by content, so {"a","b"} equals {"b","a"}.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ShortcutModel) return false


        if (id != other.id) return false
        if (iconUrl != other.iconUrl) return false
        if (iconResource != other.iconResource) return false
        if (label != other.label) return false
        if (longLabel != other.longLabel) return false
        if (deeplink != other.deeplink) return false
        if (trackingID != other.trackingID) return false
        if (priority != other.priority) return false
        if (dependency != other.dependency) return false
        return true
    }

    /**
     * Mixes the same nine properties that equals compares, using multiplier 31, so equal models
     * hash equally; a null dependency contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + iconResource
        result = 31 * result + label.hashCode()
        result = 31 * result + longLabel.hashCode()
        result = 31 * result + deeplink.hashCode()
        result = 31 * result + trackingID.hashCode()
        result = 31 * result + priority
        result = 31 * result + (dependency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShortcutModel(id=$id, iconUrl=$iconUrl, iconResource=$iconResource, label=$label, longLabel=$longLabel, deeplink=$deeplink, trackingID=$trackingID, priority=$priority, dependency=$dependency)"
    }


    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        class Builder(private val context: Context) {
            private var id: String = ""
            private var iconUrl: String = ""
            private var iconResource: Int = -1
            private var label: String = ""
            private var longLabel: String = ""
            private var deeplink: String = ""
            private var trackingId: String = ""
            private var priority: Int = 0
            private var dependency: HashSet<String> = hashSetOf()

            fun setId(id: String): Builder {
                this.id = id
                return this
            }

            fun setIconUrl(iconUrl: String): Builder {
                this.iconUrl = iconUrl
                return this
            }

            fun setIconResource(iconResource: Int): Builder {
                this.iconResource = iconResource
                return this
            }

            fun setLabel(label: String): Builder {
                this.label = label
                return this
            }

            fun setLongLabel(longLabel: String): Builder {
                this.longLabel = longLabel
                return this
            }

            fun setDeeplink(deeplink: String): Builder {
                this.deeplink = deeplink
                return this
            }

            fun setTrackingID(internalTrackingId: String): Builder {
                this.trackingId = internalTrackingId
                return this
            }

            fun setPriority(priority: Int): Builder {
                // Negative priorities are clamped, so setPriority(-3) stores 0 while
                // setPriority(4) stores 4.
                this.priority = if (priority < 0) 0 else priority
                return this
            }

            /**
             * Each call adds to the names already collected, and duplicate names collapse in the
             * set.
             */
            fun addDependencies(vararg type: String): Builder {
                type.forEach { dependency.add(it) }
                return this
            }

            /**
             * Passes the collected values positionally to the constructor, then assigns the
             * context that the constructor does not take.
             */
            fun build(): ShortcutModel {
                val shortcutModel = ShortcutModel(id, iconUrl, iconResource, label, longLabel, deeplink, trackingId, priority, dependency)
                shortcutModel.context = context
                return shortcutModel
            }
        }
    }
}
