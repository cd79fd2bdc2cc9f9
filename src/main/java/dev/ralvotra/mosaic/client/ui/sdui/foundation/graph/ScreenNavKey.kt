/*
 * Back-stack key for a screen: its id plus the data it was opened with. NavigationData has its own
 * serializer so that a map of arbitrary values can still be saved with the key.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.graph

import androidx.navigation3.runtime.NavKey
import dev.ralvotra.mosaic.core.extensions.toAny
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/**
 * A screen in a back stack: its id and the data it was navigated to with.
 */
@Serializable
data class ScreenNavKey(
    val id: String,
    val navigationData: NavigationData = NavigationData(null)
) : NavKey {

    /** Saved as JSON text, since its values are plain values of any type. */
    @Serializable(with = NavigationData.Serializer::class)
    data class NavigationData(val data: Map<String, Any>?) {
        object Serializer : KSerializer<NavigationData> {
            override val descriptor = PrimitiveSerialDescriptor("NavigationData", PrimitiveKind.STRING)

            /**
             * Written as a single string: the map turned into a JSON element and printed as text.
             */
            override fun serialize(encoder: Encoder, value: NavigationData) =
                encoder.encodeString(value.data.toJsonElement().toString())

            @Suppress("UNCHECKED_CAST")
            override fun deserialize(decoder: Decoder): NavigationData =
                NavigationData(Json.parseToJsonElement(decoder.decodeString()).toAny() as Map<String, Any>?)
        }
    }
}
