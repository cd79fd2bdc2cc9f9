/*
 * Builds screen JSON with string templates for the event tests. No value is escaped, so texts and
 * fields must not contain quotes. event uses a trigger starting with "{" as it is and wraps any
 * other in a type object. It drops the comma when fields is empty and by default takes the id
 * type-trigger, e.g. "get_data-on_click".
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenContext
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema

/** A button [id] whose triggers run [events] (JSON event objects). */
fun button(id: String, vararg events: String) = """{"type":"button","id":"$id","text":"$id","events":[${events.joinToString()}]}"""

/**
 * Starts with empty text, which the countdown test filters out before ticks arrive.
 */
fun text(id: String = "text") = """{"type":"simple_text","id":"$id","text":""}"""

/**
 * An event of [type] that [trigger] (a trigger type, or a JSON trigger object) runs, with the JSON
 * [fields] and its own [events].
 */
fun event(type: String, trigger: String, fields: String, vararg events: String, id: String = "$type-$trigger") =
    """{"type":"$type","id":"$id","trigger":${if (trigger.startsWith("{")) trigger else """{"type":"$trigger"}"""}${if (fields.isEmpty()) "" else ",$fields"},"events":[${events.joinToString()}]}"""

/** update_tiles, on [trigger], setting the text of the tile "text" to [text], or to [text] as a template when [mapped]. */
fun showText(trigger: String, text: String, mapped: Boolean = false, id: String = "show-$trigger") = event(
    "update_tiles", trigger,
    """"updates":[{"tileId":"text","updateData":{"type":"${if (mapped) "mapped" else "inline"}","${if (mapped) "patterns" else "data"}":{"text":"$text"}}}]""",
    id = id
)

/** The text that the simple_text tile [id] shows now. */
fun TestProgram.textOf(screen: ScreenContext, id: String = "text") = (screen.tile(id) as SimpleTextTileSchema).text
