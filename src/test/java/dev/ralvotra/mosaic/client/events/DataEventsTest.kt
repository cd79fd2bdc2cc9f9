/*
 * Runs data events on a screen opened with openScreen. Every result is shown by update_tiles
 * writing into the shared text tile "text", which the test reads back with textOf. Buttons are
 * fired directly, and child events run on their parent's on_success, on_failure or other trigger.
 * The cases cover saving and reading segmented data, a batch read over a corrupt database row,
 * handing data between events through a data key, and evaluating an expression against the
 * payload.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.data.data_sources.database.MosaicDatabase
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.PlainDataEntity
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class DataEventsTest {

    @TempDir
    lateinit var temp: File

    @Test
    fun `update_data stores what get_data reads back, and after remove_data the reading fails`() = TestProgram(temp).use { program ->
        with(program) {
            // Both the update and the reads target segment "s".
            val segment = """{"type":"segmented_data_base","segmentId":"s"}"""
            // A get_data child run on its parent's success. It reads segment "s" in the given
            // access mode and passes the reading to its own child events.
            fun read(mode: String, vararg events: String) =
                event("get_data", "on_success", """"readings":[{"dataSource":$segment,"accessMode":$mode}]""", *events)
            val screen = openScreen(listOf(
                text(),
                button("save", event("update_data", "on_click", """"updates":[{"dataSource":$segment,"updateData":{"type":"inline","data":{"greeting":"Hello"}}}]""",
                    read("""{"type":"full"}""", showText("on_success", "{{greeting}}, world", mapped = true)))),
                button("remove", event("remove_data", "on_click", """"deletions":[{"dataSource":$segment,"accessMode":{"type":"single","dataId":"greeting"}}]""",
                    read("""{"type":"single","dataId":"greeting"}""", showText("on_failure", "gone"))))
            ).joinToString())

            // Saving {"greeting":"Hello"} and then doing a full read lets the mapped pattern fill
            // {{greeting}}, giving "Hello, world".
            screen.fire("save", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "Hello, world" }
            // After the deletion, the single read of "greeting" fails, so its on_failure child
            // shows "gone".
            screen.fire("remove", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "gone" }
        }
    }

    @Test
    fun `get_data runs onFailure when a batch read of the database fails, even with missing data allowed`() = TestProgram(temp).use { program ->
        with(program) {
            // Written through the DAO, bypassing the repository, with a value that cannot be
            // parsed as JSON when read.
            runBlocking { koin.get<MosaicDatabase>().plainDataDao().upsert(PlainDataEntity("broken", "not json{")) }
            val screen = openScreen(listOf(
                text(),
                button("read", event("get_data", "on_click", """"readings":[{"dataSource":{"type":"plain_data_base"},"accessMode":{"type":"batch","dataIds":["broken"],"allowMissingData":true}}]""",
                    showText("on_success", "read"), showText("on_failure", "failed")))
            ).joinToString())

            // A failed read is expected to run on_failure even though allowMissingData is true,
            // since the row exists but cannot be read.
            screen.fire("read", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "failed" }
        }
    }

    @Test
    fun `send_data hands data over to check_for_received_data, which takes it once`() = TestProgram(temp).use { program ->
        with(program) {
            // {{}} stands for the whole received value, so "a book" shows as "got a book".
            fun check(trigger: String) = event("check_for_received_data", trigger, """"dataKey":"parcel"""",
                showText("on_data_received", "got {{}}", mapped = true), showText("on_failure", "nothing"))
            val screen = openScreen(listOf(
                text(),
                button("send", event("send_data", "on_click", """"dataKey":"parcel","data":{"type":"inline","data":"a book"}""", check("on_success"))),
                button("check", check("on_click"))
            ).joinToString())

            screen.fire("send", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "got a book" }
            // The first check already took the parcel, so a second check finds nothing and shows
            // "nothing".
            screen.fire("check", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "nothing" }
        }
    }

    @Test
    fun `evaluate_data runs onSuccess when its expression holds on the incoming data, else onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            // Holds when age is greater than 17 and name is not the empty string.
            val adult = """{"type":"and","expressions":[
                {"type":"greater_than","left":{"type":"incoming_value","key":"age"},"right":{"type":"inline","value":17}},
                {"type":"not","expression":{"type":"equals","left":{"type":"incoming_value","key":"name"},"right":{"type":"inline","value":""}}}]}"""
            val screen = openScreen(listOf(
                text(),
                button("check", event("evaluate_data", "on_click", """"expression":$adult""",
                    showText("on_success", "{{name}} is an adult", mapped = true), showText("on_failure", "no")))
            ).joinToString())

            // 18 > 17 and "Ann" is not empty, so on_success fills {{name}} from the payload.
            screen.fire("check", EventTriggers.onClick(), mapOf("age" to 18, "name" to "Ann"))
            awaitUntil { textOf(screen) == "Ann is an adult" }
            // 17.0 is not greater than 17, so the and fails and on_failure shows "no", whatever
            // the name.
            screen.fire("check", EventTriggers.onClick(), mapOf("age" to 17.0, "name" to "Bo"))
            awaitUntil { textOf(screen) == "no" }
        }
    }
}
