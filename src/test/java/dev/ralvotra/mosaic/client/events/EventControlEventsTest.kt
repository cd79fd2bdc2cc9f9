/*
 * Tests events that steer other events: run_events, update_events, a countdown timer, and a time
 * loop stopped by cancel_events. Results show through the shared text tile. For the loop, they
 * show through the DataMailer taken from Koin, which send_data fills each round.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_mailer.DataMailer
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertNull

class EventControlEventsTest {

    @TempDir
    lateinit var temp: File

    @Test
    fun `run_events runs its events, and update_events changes another event before it runs`() = TestProgram(temp).use { program ->
        with(program) {
            // The new data for the event "say": an update_tiles that sets the text tile to
            // "patched".
            val patched = """{"tileId":"text","updateData":{"type":"inline","data":{"text":"patched"}}}"""
            val screen = openScreen(listOf(
                text(),
                button("run", event("run_events", "on_click", "", showText("on_click", "ran"))),
                button("patch", event("update_events", "on_click", """"updates":[{"eventId":"say","data":{"updates":[$patched]}}]""")),
                button("say", showText("on_click", "original", id = "say"))
            ).joinToString())

            screen.fire("run", EventTriggers.onClick())
            // run_events has no fields of its own. Its child fires on on_click and shows "ran".
            awaitUntil { textOf(screen) == "ran" }
            screen.fire("patch", EventTriggers.onClick())
            // Re-reads the tile, so the wait ends only once the patch is in the say button's own
            // events, before that button is fired.
            awaitUntil { "patched" in screen.tile("say").events.toString() }
            screen.fire("say", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "patched" }
        }
    }

    @Test
    fun `start_countdown_timer ticks from its initial value down by its step, then finishes`() = TestProgram(temp).use { program ->
        with(program) {
            // The timer starts at 600 ms and counts down in 200 ms steps, each tick shown through
            // the {{}} template.
            val screen = openScreen("${text()},${button("start", event("start_countdown_timer", "on_click",
                """"timerData":{"type":"milliseconds","initial":600,"step":200}""",
                showText("on_time_tick", "{{}} ms", mapped = true), showText("on_time_finish", "done")))}")

            val shown = runBlocking {
                withTimeout(10_000) {
                    // The initial empty text is filtered out, and repeated emissions collapse to
                    // one. The click fires only once collection has begun, so no tick is missed.
                    // takeWhile ends at "done" without keeping it, leaving 600, 400, 200.
                    screen.tilesManager.rootSchema.map { textOf(screen) }.filter { it.isNotEmpty() }.distinctUntilChanged()
                        .onStart { screen.fire("start", EventTriggers.onClick()) }.takeWhile { it != "done" }.toList()
                }
            }
            assertEquals(listOf("600 ms", "400 ms", "200 ms"), shown)
        }
    }

    @Test
    fun `start_time_loop runs its events every round until cancel_events stops it`() = TestProgram(temp).use { program ->
        with(program) {
            // The same DataMailer instance that send_data writes "round" into.
            val mailer = koin.get<DataMailer>()
            val screen = openScreen(listOf(
                text(),
                button("start", event("start_time_loop", "on_click", """"timeData":{"type":"milliseconds","delay":30}""",
                    event("send_data", "on_time_loop", """"dataKey":"round","data":{"type":"inline","data":1}"""), id = "loop")),
                button("stop", event("cancel_events", "on_click", """"cancellableEventId":"loop"""",
                    showText("on_success", "stopped"), showText("on_failure", "nothing to stop")))
            ).joinToString())

            screen.fire("start", EventTriggers.onClick())
            // Waits for two rounds. getData is expected to take the value, as the assertNull below
            // relies on, so each wait needs a new send.
            repeat(2) { awaitUntil { mailer.getData("round") != null } }
            screen.fire("stop", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "stopped" }
            // Drains any round sent before the cancel took effect.
            mailer.getData("round")
            // 200 ms spans several 30 ms delays, so a loop still running would have sent again.
            Thread.sleep(200)
            assertNull(mailer.getData("round"))

            // The loop is already cancelled, so cancel_events finds no event "loop" and runs
            // on_failure.
            screen.fire("stop", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "nothing to stop" }
        }
    }
}
