/*
 * Bridges free-form JSON and kotlinx serialization by going through a JsonElement tree in both
 * directions, so it works only inside a Json instance.
 */
package dev.ralvotra.mosaic.core.serialization

import dev.ralvotra.mosaic.core.extensions.toAny
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/**
 * Reads any JSON value as a plain Kotlin value (see [toAny]) and writes it back with
 * [toJsonElement]. For schema fields of type `Any`, `Any?` and map values:
 * `@Serializable(with = AnySerializer::class)`. JSON only; a JSON null is only accepted where the
 * field is nullable.
 */
object AnySerializer : KSerializer<Any> {

    /**
     * Reuses the shape of JsonElement's descriptor under its own serial name, so schema
     * descriptors see this field as a free-form JSON value rather than a fixed structure.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "dev.ralvotra.mosaic.core.serialization.Any",
        JsonElement.serializer().descriptor
    )

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("AnySerializer can only write JSON")
        jsonEncoder.encodeJsonElement(value.toJsonElement())
    }

    override fun deserialize(decoder: Decoder): Any {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("AnySerializer can only read JSON")
        // A top-level null is refused, because the return type is the non-null Any. Nulls nested
        // in arrays survive as list elements, while null object members were already dropped by
        // toAny.
        return jsonDecoder.decodeJsonElement().toAny()
            ?: throw SerializationException("null is not allowed here")
    }
}
