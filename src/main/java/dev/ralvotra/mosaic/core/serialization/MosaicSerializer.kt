/*
 * Wraps one configured Json instance, so that all schema decoding and encoding share the same
 * discriminator, unknown-key rule and subclass registry.
 */
package dev.ralvotra.mosaic.core.serialization

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The one JSON setup of the program: tiles, events and triggers are told apart by "type", and
 * keys that the client doesn't know are ignored.
 */
class MosaicSerializer {

    val json: Json = Json {
        classDiscriminator = "type"
        // This covers object keys only. An unregistered "type" value still fails with a
        // SerializationException, because no default subclass is registered.
        ignoreUnknownKeys = true
        serializersModule = mosaicSerializersModule
    }

    fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
        json.decodeFromJsonElement(deserializer, element)

    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    fun <T> encodeToJsonElement(serializer: SerializationStrategy<T>, value: T): JsonElement =
        json.encodeToJsonElement(serializer, value)

    /**
     * Decodes an event whose concrete class is chosen by its "type" from the EventSchema
     * subclasses in eventSchemasModule.
     */
    fun decodeEventFromJsonElement(element: JsonElement): EventSchema =
        json.decodeFromJsonElement(PolymorphicSerializer(EventSchema::class), element)
}
