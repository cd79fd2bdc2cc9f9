/*
 * Checks MosaicSerializer on a sample screen. Decoding must produce the concrete tile, event and
 * trigger classes, nested events included. Encoding the model back must give the same JSON tree. A
 * second test checks that unknown type names fail with SerializationException, both inside a
 * screen and for a single event.
 */
package dev.ralvotra.mosaic.core.serialization

import dev.ralvotra.mosaic.core.data.models.screen.ScreenModel
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.UpdateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.GetScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNetworkFailureEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema
import kotlinx.serialization.SerializationException
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class MosaicSerializerTest {
    private val serializer = MosaicSerializer()

    /**
     * The sample covers nesting: a column holding a text with a hex color and a button with a
     * get_screen event. That event carries a method, a JSON body and two child events triggered
     * on_success and on_network_failure, and the screen also has an event of its own.
     */
    private val screen = """
        {
          "tiles": [
            {
              "type": "column",
              "id": "content",
              "arrangement": { "type": "spaced_by", "space": 8 },
              "tiles": [
                { "type": "simple_text", "id": "title", "text": "Hello", "color": { "type": "hex", "value": "#FF0000" } },
                {
                  "type": "button",
                  "id": "load",
                  "text": "Load",
                  "events": [
                    {
                      "type": "get_screen",
                      "id": "get",
                      "trigger": { "type": "on_click" },
                      "method": "POST",
                      "body": { "page": 2 },
                      "events": [
                        { "type": "update_data", "id": "save", "trigger": { "type": "on_success" }, "updates": [] },
                        { "type": "refresh_screen", "id": "retry", "trigger": { "type": "on_network_failure", "code": 503 } }
                      ]
                    }
                  ]
                }
              ]
            }
          ],
          "events": [
            { "type": "refresh_screen", "id": "on-start", "trigger": { "type": "on_screen_start" } }
          ]
        }
    """.trimIndent()

    @Test
    fun `a screen decodes to its tile, event and trigger classes and encodes back to the same JSON`() {
        val model = serializer.decodeFromString(ScreenModel.serializer(), screen)

        // single() fails unless the screen has exactly one top-level tile.
        val column = assertIs<ColumnTileSchema>(model.tiles.single())
        assertEquals("Hello", assertIs<SimpleTextTileSchema>(column.tiles[0]).text)
        val getScreen = assertIs<GetScreenEventSchema>(assertIs<ButtonTileSchema>(column.tiles[1]).events.single())
        assertEquals(EventTriggers.onClick(), getScreen.trigger)
        assertIs<UpdateDataEventSchema>(getScreen.events!![0])
        // The trigger must equal both a directly built OnNetworkFailureEventTrigger with code 503
        // and the EventTriggers factory's value, so the two ways of building it must agree.
        assertEquals(OnNetworkFailureEventTrigger(503), getScreen.events!![1].trigger)
        assertEquals(EventTriggers.onNetworkFailure(503), getScreen.events!![1].trigger)
        assertEquals(EventTriggers.onScreenStart(), model.events.single().trigger)

        // Both sides are compared as JsonElement trees, so key order and whitespace in the sample
        // don't matter. Every field of the sample must come back, and no extra field may appear.
        assertEquals(serializer.json.parseToJsonElement(screen), serializer.encodeToJsonElement(ScreenModel.serializer(), model))
    }

    @Test
    fun `an unknown type is refused`() {
        assertFailsWith<SerializationException> {
            // no_such_tile is not a registered TileSchema type, so decoding the screen must throw.
            serializer.decodeFromString(ScreenModel.serializer(), """{"tiles":[{"type":"no_such_tile","id":"x"}]}""")
        }
        assertFailsWith<SerializationException> {
            // Events decoded on their own through decodeEventFromJsonElement must refuse unknown
            // types the same way.
            serializer.decodeEventFromJsonElement(serializer.json.parseToJsonElement("""{"type":"no_such_event","id":"x","trigger":{"type":"on_click"}}"""))
        }
    }
}
