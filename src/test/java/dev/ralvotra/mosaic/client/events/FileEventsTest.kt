/*
 * Tests the file events on a screen opened with openScreen: save_file with map and base64 input,
 * get_file in each output form, and delete_file. Results leave the screen in two ways. keepOn puts
 * get_file's output in the network parameters body, read by kept, and failures show a dialog named
 * after the trigger. File contents are also checked on disk under the program's data folder.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.io.encoding.Base64
import kotlin.test.assertEquals

class FileEventsTest {

    @TempDir
    lateinit var temp: File

    /**
     * A button named after the output type. It reads note.json in that form and passes the result
     * to the given child events.
     */
    private fun getFile(outputType: String, vararg events: String) =
        button(outputType, event("get_file", "on_click", """"fileName":"note.json","outputType":"$outputType"""", *events))

    @Test
    fun `save_file stores the incoming data, and get_file reads it back in each form`() = TestProgram(temp).use { program ->
        with(program) {
            // TestProgram gives the program temp/data as its data folder, and saved files are
            // expected under files there.
            val saved = File(temp, "data/files/note.json")
            val screen = openScreen(
                listOf(
                    button("save", event("save_file", "on_click", """"fileName":"note.json","inputType":"map_object"""", event("get_file", "on_success", """"fileName":"note.json","outputType":"map_object"""", keepOn("on_success")))),
                    button("saveBase64", event("save_file", "on_click", """"fileName":"note.json","inputType":"base64"""")),
                    getFile("array_of_bytes", keepOn("on_success")),
                    getFile("base64", keepOn("on_success")),
                    getFile("flow_of_bytes", keepOn("on_success")),
                    getFile("platform_file", keepOn("on_success"))
                ).joinToString(",")
            )
            // The payload map is saved as note.json. save's on_success reads it back as a map, so
            // kept matches the same map.
            screen.fire("save", EventTriggers.onClick(), mapOf("text" to "hi"))
            awaitUntil { kept() == mapOf("text" to "hi") }

            // Base64 input is decoded before saving, so the file on disk then holds the text
            // [1,2].
            screen.fire("saveBase64", EventTriggers.onClick(), Base64.encode("[1,2]".encodeToByteArray()))
            awaitUntil { saved.readText() == "[1,2]" }

            screen.fire("array_of_bytes", EventTriggers.onClick())
            awaitUntil { (kept() as? ByteArray)?.decodeToString() == "[1,2]" }
            screen.fire("base64", EventTriggers.onClick())
            awaitUntil { kept() == Base64.encode("[1,2]".encodeToByteArray()) }
            screen.fire("flow_of_bytes", EventTriggers.onClick())
            awaitUntil { kept() is Flow<*> }
            @Suppress("UNCHECKED_CAST")
            assertEquals("[1,2]", runBlocking { (kept() as Flow<ByteArray>).toList() }.reduce(ByteArray::plus).decodeToString())
            screen.fire("platform_file", EventTriggers.onClick())
            // platform_file hands over a PlatformFile whose file is the saved path itself.
            awaitUntil { (kept() as? PlatformFile)?.file == saved }
        }
    }

    @Test
    fun `delete_file removes the file, after which get_file gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            // Writes the file directly, so this test does not depend on save_file.
            val saved = File(temp, "data/files/note.json").apply { parentFile.mkdirs(); writeText("{}") }
            val screen = openScreen(
                button("delete", event("delete_file", "on_click", """"fileName":"note.json"""")) + "," +
                    getFile("array_of_bytes", dialogOn("on_failure"))
            )
            screen.fire("delete", EventTriggers.onClick())
            awaitUntil { !saved.exists() }
            screen.fire("array_of_bytes", EventTriggers.onClick())
            // dialogOn("on_failure") names its dialog "on_failure", so the overlay appearing marks
            // the failed read.
            awaitUntil { "on_failure" in screen.shown() }
        }
    }
}
