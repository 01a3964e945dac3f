package com.library.zomato.ordering.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderGroup
import com.library.zomato.ordering.data.OrderItem
import com.zomato.commons.logging.ZCrashLogger
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Locale

/**
 * Custom Gson serializers for the models of this library.
 *
 * Each serializer writes the values of the public getters without parameters (getX / isX)
 * of the source object into a JSON object, skipping null values.
 */
object OrderCustomSerializerUtility {

    // serializer for OrderGroup
    private object OrderGroupSerializer : JsonSerializer<OrderGroup> {

        override fun serialize(src: OrderGroup, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
            return serializeToJson(src, context)
        }
    }

    // serializer for OrderItem
    private object OrderItemSerializer : JsonSerializer<OrderItem> {

        override fun serialize(src: OrderItem, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
            return serializeToJson(src, context)
        }
    }

    // serializer for Order
    private object OrderSerializer : JsonSerializer<Order> {

        override fun serialize(src: Order, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
            return serializeToJson(src, context)
        }
    }


    @JvmStatic var orderSerializer: JsonSerializer<Order> = OrderSerializer

    @JvmStatic var orderItemSerializer: JsonSerializer<OrderItem> = OrderItemSerializer

    @JvmStatic var orderGroupSerializer: JsonSerializer<OrderGroup> = OrderGroupSerializer


    // builds a JSON object from the non-null values of the public getters of src,
    // keyed by the getter name without its "get" / "is" prefix
    private fun serializeToJson(src: Any, context: JsonSerializationContext): JsonElement {
        val jsonObjectBuilder = JsonObject()
        src.apply {
            // Reflection runs on the runtime class, so subclass getters are written too.
            val c: Class<*> = javaClass
            // classes from the boot class loader only expose their own declared methods
            val methods = if (c.classLoader != null) c.methods else c.declaredMethods
            // Each getter is tried alone. A throwing getter is logged and skipped, and the rest of
            // the object is still written.
            methods?.forEach {
                try {
                    if (Modifier.isPublic(it.modifiers)) {
                        var name = it.name
                        val prefix = when {
                            // getClass and getDeclaringClass are excluded so type metadata never
                            // becomes a JSON field.
                            name.startsWith("get") && (name != "getClass" && name != "getDeclaringClass") -> name.substring(3)
                            name.startsWith("is") -> name.substring(2)
                            else -> ""
                        }
                        // Requiring an uppercase letter after the prefix skips names like
                        // "getaway" or "island".
                        if (prefix.isNotEmpty() && Character.isUpperCase(prefix[0])) {
                            val parameterTypes = it.parameterTypes
                            if (parameterTypes.isEmpty()) {
                                name = when {
                                    // Key naming: "getId" gives "id", "getX" gives "x", and
                                    // "getURL" stays "URL" because the second letter is uppercase.
                                    prefix.length == 1 -> prefix.lowercase(Locale.ENGLISH)
                                    !Character.isUpperCase(prefix[1]) -> (prefix.substring(0, 1)).lowercase(Locale.ENGLISH) + prefix.substring(1)
                                    else -> prefix
                                }
                                // Null results are omitted rather than written as JSON null. If
                                // two getters map to the same key, the later add replaces the
                                // earlier one.
                                it.invoke(src)?.let { data ->
                                    jsonObjectBuilder.add(
                                        name,
                                        context.serialize(data)
                                    )
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ZCrashLogger.e(ex)
                }
            }
        }

        return jsonObjectBuilder
    }
}
