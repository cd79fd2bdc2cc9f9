/*
 * Checks that refresh_screen reloads an open screen from the server, and that a get_screen failure
 * code reaches its listener, by firing button triggers and polling the screen's
 * ScreenBehaviorsHolder.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenBehaviorsHolder
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals

class ScreenEventsTest {

    @TempDir
    lateinit var temp: File

    @Test
    fun `refresh_screen loads the screen anew, and get_screen routes a failure code to its listener`() = TestProgram(temp).use { program ->
        with(program) {
            // Both the server's copy and the opened copy carry these buttons, so they can still be
            // fired after the refresh has replaced the tiles.
            val buttons = """{"type":"button","id":"refresh","text":"Refresh","events":[{"type":"refresh_screen","id":"r","trigger":{"type":"on_click"}}]},
                {"type":"button","id":"missing","text":"Missing","events":[{"type":"get_screen","id":"g","trigger":{"type":"on_click"},
                  "events":[{"type":"refresh_screen","id":"on404","trigger":{"type":"on_network_failure","code":404}}]}]}"""
            // The server's copy differs from the opened one only in its text, so seeing "From the
            // server" proves the refresh fetched it.
            screen("test", """{"type":"simple_text","id":"text","text":"From the server"},$buttons""")
            val screen = openScreen("""{"type":"simple_text","id":"text","text":"Opened"},$buttons""")

            screen.fire("refresh", EventTriggers.onClick())
            awaitUntil { screen.screenBehaviorsHolder.state is ScreenBehaviorsHolder.State.Success &&
                // The root tile is replaced while the screen reloads, so the text may be missing for a moment.
                runCatching { (screen.tile("text") as SimpleTextTileSchema).text }.getOrNull() == "From the server" }

            // The screen is gone from the server: get_screen's 404 runs the refresh that listens for it.
            File(content, "screens/test.json").delete()
            screen.fire("missing", EventTriggers.onClick())
            // The refresh run by the 404 listener finds no screen either, which leaves the holder
            // in Failure.
            awaitUntil { screen.screenBehaviorsHolder.state == ScreenBehaviorsHolder.State.Failure }
        }
    }
}
