/*
 * Stores shortcut models as JSON in private shared preferences and turns them into platform
 * ShortcutInfo objects. A model passes when none of its dependency names maps to an unsatisfied
 * Condition in ShortcutConfig.conditions; names with no registered condition do not block it.
 * Evaluating a dependency needs conditions to be configured, and converting a model needs
 * ShortcutConfig.client; otherwise an IllegalAccessException is thrown. Saving and loading lock on
 * the class object, so reads and writes of the stored string from different instances do not
 * interleave.
 */
package app.shortcut.repository

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.shortcut.condition.Condition
import app.shortcut.condition.ConditionMarker
import app.shortcut.condition.ShortcutClient
import app.shortcut.model.ShortcutConfig
import app.shortcut.model.ShortcutModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.zimageloader.ZImageLoader

abstract class ShortcutRepository(context: Context){
    val preferences = context.getSharedPreferences("zomato_shortcuts", Context.MODE_PRIVATE) as SharedPreferences
    val shortcutManager:ShortcutManager = context.getSystemService(ShortcutManager::class.java) as ShortcutManager
    private val storageKey = "shortcuts"

    /**
     * Reads ShortcutConfig on every access, so later configuration changes take effect.
     */
    private val conditions: Map<String, Condition>
        get() = ShortcutConfig.conditions
            ?: throw IllegalAccessException("You forgot to set the " + ConditionMarker::class.java.simpleName + " in ShortcutClient")

    // Fails when no ShortcutClient has been configured
    private fun requireClient(): ShortcutClient = ShortcutConfig.client
        ?: throw IllegalAccessException("You forgot to set the " + ShortcutClient::class.java.simpleName + " in ShortcutClient")

    /**
     * Wraps the block in a CallbackThread. Priority is applied only when it is positive, so the
     * default -1 or 0 keeps the inherited priority. The thread is returned whether or not it was
     * started.
     */
    @JvmOverloads
    fun newThread(
        start:Boolean = true,
        daemon:Boolean = false,
        contextClassLoader:ClassLoader? = null,
        name:String? = null,
        priority:Int = -1,
        block: () -> Unit
    ):Thread{
        val thread = CallbackThread(block)
        if(daemon){
            thread.isDaemon = true
        }
        if(priority > 0){
            thread.priority = priority
        }
        if(name != null){
            thread.name = name
        }
        if(contextClassLoader != null){
            thread.contextClassLoader = contextClassLoader
        }
        if(start){
            thread.start()
        }
        return thread
    }

    fun createShortcutInfos(list: MutableList<ShortcutModel>):List<ShortcutInfo>{
        val shortcutInfos = ArrayList<ShortcutInfo>()
        // Filters the caller's list in place, so failing models are gone from it afterwards; the
        // list must support removal.
        list.removeIf { !it.passesConditions() }
        list.forEach {shortcutModel ->
            val shortcutInfoBuilder = ShortcutInfo.Builder(shortcutModel.context, shortcutModel.id)
                .setShortLabel(shortcutModel.label)
                .setLongLabel(shortcutModel.longLabel)
                .setIcon(when {
                    // Icon precedence is the loaded bitmap, then an explicit resource, then
                    // resource 0. For example, a model with iconResource -1 and no bitmap gets
                    // resource 0.
                    shortcutModel.bitmap != null -> Icon.createWithBitmap(shortcutModel.bitmap!!)
                    ( shortcutModel.iconResource != -1 ) -> Icon.createWithResource(shortcutModel.context, shortcutModel.iconResource)
                    else -> {
                        requireClient()
                        // Resource 0 is used as the default icon
                        Icon.createWithResource(shortcutModel.context, 0)
                    }
                })
                .setCategories(shortcutModel.dependency.orEmpty().toHashSet())
                .setRank(shortcutModel.priority)

            // Runs for every model, so an unset client fails conversion even when an icon was
            // found.
            requireClient()
            // The shortcut opens the deeplink as a VIEW intent; the extras let the receiver
            // attribute the launch to shortcuts.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shortcutModel.deeplink))
            val bundle = Bundle()
            bundle.putString("source", "shortcuts")
            bundle.putString("shortcut_tracking_id", shortcutModel.trackingID)
            intent.putExtras(bundle)
            // Clears any existing task, so the shortcut always starts a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (intent.action.isNullOrEmpty()) {
                intent.setAction(shortcutModel.id)
            }
            shortcutInfoBuilder.setIntent(intent)

            shortcutInfos.add(shortcutInfoBuilder.build())
        }
        return shortcutInfos
    }

    /**
     * If serialization fails, the error is logged and the previously stored value is left
     * untouched.
     */
    fun saveModels(list: List<ShortcutModel>){
        synchronized(ShortcutRepository::class.java){
            val savedValue = try {
                JsonUtils.gson.toJson(list, ShortcutTypes.listType)
            } catch (e:Exception){
                ZCrashLogger.e(e)
                null
            }
            savedValue?.let{ preferences.edit().putString(storageKey, it).apply() }
        }
    }

    /**
     * Only passing models with a non-empty icon URL get a bitmap; the filtered list holds the same
     * model objects, so the caller's models are updated.
     */
    fun loadBitmaps(list: MutableList<ShortcutModel>){
        val shortcutModelWithIcons = list.filter{ it.passesConditions() && it.iconUrl.count() > 0 }
        shortcutModelWithIcons.forEach{ it.bitmap = ZImageLoader.loadBitmap(it.iconUrl) }
    }


    /**
     * A missing key yields the empty default string. A parse failure is logged and null is
     * returned.
     */
    fun loadModels(): MutableList<ShortcutModel>? {
        synchronized(ShortcutRepository::class.java){
            val stringData = preferences.getString(storageKey, "")
            return stringData?.run {
                try{
                    JsonUtils.gson.fromJson<MutableList<ShortcutModel>>(this, ShortcutTypes.listType)
                } catch (e:Exception){
                    ZCrashLogger.e(e)
                    null
                }
            }
        }
    }

    /**
     * A null model or null dependency set passes. Evaluation stops at the first registered
     * unsatisfied condition: with dependencies {"a","b"} and only "b" registered as unsatisfied,
     * the result is false. An empty set never touches conditions.
     */
    fun ShortcutModel?.passesConditions(): Boolean {
        this?.dependency?.forEach { type ->
            val condition:Condition? = conditions[type]
            if(condition != null && !condition.isSatisfied){
                return false
            }
        }
        return true
    }

}
