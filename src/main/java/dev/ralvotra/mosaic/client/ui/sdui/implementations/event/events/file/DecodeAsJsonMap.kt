package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file

import dev.ralvotra.mosaic.core.extensions.toAny
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** Reads UTF-8 JSON text whose top level is an object as a map of plain values; anything else throws. */
fun ByteArray.decodeAsJsonMap(): Map<String, Any?> =
    Json.parseToJsonElement(decodeToString()).jsonObject.mapValues { it.value.toAny() }
