/*
 * Converts between kotlinx JSON trees and plain Kotlin maps, lists and primitives, and
 * AnySerializer uses both directions.
 */
package dev.ralvotra.mosaic.core.extensions

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Turns JSON into plain Kotlin values: an object becomes a Map, an array a List, a number a
 * Long (or a Double when it has a fraction), true/false a Boolean, a string a String and null null.
 * Null members of an object are left out, since the maps hold non-null values.
 */
fun JsonElement.toAny(): Any? = when (this) {
    // A null inside an array stays in the list as a null element; only null object members are
    // dropped.
    JsonNull -> null
    is JsonObject -> buildMap { this@toAny.forEach { (key, value) -> value.toAny()?.let { put(key, it) } } }
    is JsonArray -> map { it.toAny() }
    is JsonPrimitive -> when {
        // Quoted values stay strings. "42" gives the String "42", unquoted 42 gives a Long, 4.2
        // gives a Double, and 9999999999999999999, which is past the Long range, also gives a
        // Double.
        isString -> content
        else -> booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    }
}

/**
 * The inverse of [toAny]: maps, lists, arrays, strings, numbers and booleans become JSON, and a
 * [JsonElement] is passed through. Any other value can't be written as JSON and throws.
 */
fun Any?.toJsonElement(): JsonElement = when (this) {
    // JsonObject is also a Map and JsonArray a List, so the JsonElement branch returns them
    // unchanged before the Map and Iterable branches see them. Other map keys go through toString,
    // so a key of 1 becomes "1".
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    else -> throw IllegalArgumentException("${this::class.simpleName} can't be written as JSON")
}
