package sdk.core.order.app.api.base.menu.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartGroup
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartSummary
import com.library.tonguestun.faworderingsdk.menu.api.models.db.MenuDB
import com.library.tonguestun.faworderingsdk.menu.api.models.db.MenuDB_Impl

/**
 * The canteen cart's store, the DAO that MenuDB_Impl holds (MenuDAO names it for the menu code):
 * counters (CartSummary) in its DbFoodCounter table, items (CartItem) in DbMenuItem. A CartItem
 * holds no counter id, so a new item is filed under the counter that was looked up or added last:
 * MenuInteractor.updateItem calls getCartGroup/addCartGroup for the item's counter right before
 * addOrUpdateItem.
 */
class LoginCall(private val database: MenuDB) {

    @Volatile
    private var lastCounterId: String? = null

    private val db get() = database.openHelper.writableDatabase

    fun getCartGroup(counterId: String): CartGroup? {
        lastCounterId = counterId
        return getAllCartGroups().firstOrNull { it.summary?.id == counterId }
    }

    fun addCartGroup(summary: CartSummary) {
        lastCounterId = summary.id
        val values = ContentValues().apply {
            put("id", summary.id)
            put("counterName", summary.title ?: "")
            put("imageUrl", summary.imageUrl)
            put("cgst", 0.0)
            put("sgst", 0.0)
        }
        // IGNORE, not REPLACE: replacing a counter row would cascade-delete its items
        db.insert("DbFoodCounter", SQLiteDatabase.CONFLICT_IGNORE, values)
    }

    fun addOrUpdateItem(item: CartItem) {
        val quantity = ContentValues().apply { put("quantity", item.quantity) }
        if (db.update("DbMenuItem", SQLiteDatabase.CONFLICT_NONE, quantity, "itemId = ?", arrayOf(item.id)) > 0) return
        val counterId = lastCounterId ?: return
        val values = ContentValues().apply {
            put("itemId", item.id)
            put("counterId", counterId)
            put("itemName", item.name)
            put("category", item.category)
            put("itemRank", item.order)
            put("vegTagImageUrl", item.vegTagUrl)
            put("quantity", item.quantity)
            put("price", item.price)
            put("shouldApplyTax", if (item.isTaxApplicable) 1 else 0)
            put("calories", item.calories)
        }
        db.insert("DbMenuItem", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    fun removeCartItem(id: String) {
        db.delete("DbMenuItem", "itemId = ?", arrayOf(id))
    }

    fun getCartItem(id: String): CartItem? =
        db.query("SELECT $ITEM_COLUMNS FROM DbMenuItem WHERE itemId = ?", arrayOf(id)).use {
            if (it.moveToFirst()) cartItem(it) else null
        }

    private fun cartItem(row: android.database.Cursor) = CartItem(row.getString(0), row.getString(1), row.getString(2), row.getString(3),
        row.getInt(4), row.getString(5), row.getInt(6), row.getDouble(7), row.getInt(8) == 1, row.getString(9))

    fun getAllCartGroups(): List<CartGroup> {
        val summaries = ArrayList<CartSummary>()
        db.query("SELECT id, counterName, imageUrl FROM DbFoodCounter", arrayOf()).use {
            while (it.moveToNext()) summaries.add(CartSummary(it.getString(0), it.getString(1), it.getString(2)))
        }
        return summaries.map { summary ->
            val items = ArrayList<CartItem>()
            db.query("SELECT $ITEM_COLUMNS FROM DbMenuItem WHERE counterId = ?", arrayOf(summary.id)).use {
                while (it.moveToNext()) items.add(cartItem(it))
            }
            CartGroup(summary, items)
        }
    }

    /** Takes one counter and its items out of the cart. */
    fun deleteCounter(counterId: String) {
        db.delete("DbMenuItem", "counterId = ?", arrayOf(counterId))
        db.delete("DbFoodCounter", "id = ?", arrayOf(counterId))
    }

    /** Empties the cart: items go with their counters (ON DELETE CASCADE) and on their own. */
    fun clear() {
        db.delete("DbFoodCounter", null, null)
        db.delete("DbMenuItem", null, null)
    }

    companion object {
        private const val ITEM_COLUMNS = "itemId, counterId, itemName, category, itemRank, vegTagImageUrl, quantity, price, shouldApplyTax, calories"

        /** The one store of the app's menu database "menu.db", opened on first use. */
        @JvmStatic
        fun getInstance(context: Context): LoginCall {
            val menuDb = MenuDB.instance ?: synchronized(MenuDB::class.java) {
                MenuDB.instance ?: Room.databaseBuilder(context.applicationContext, MenuDB::class.java, "menu.db")
                    .fallbackToDestructiveMigration().build().also { MenuDB.instance = it }
            }
            val impl = menuDb as MenuDB_Impl
            return impl._menuDao ?: synchronized(impl) {
                impl._menuDao ?: LoginCall(impl).also { impl._menuDao = it }
            }
        }
    }
}
