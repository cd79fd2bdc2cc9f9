/*
 * Checks the networking events against the local test server, without a UI. Each test builds a
 * screen of buttons with openScreen and fires their triggers directly, sometimes with incoming
 * data. It then waits until the outcome shows up in screen.shown(), in kept(), in the
 * NetworkParametersHolder from Koin, or in files under the served content folder. Steps that
 * depend on earlier ones run in order, because the holder's url and body stay between fires.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals

class NetworkEventsTest {

    @TempDir
    lateinit var temp: File

    @Test
    fun `send_network_request posts its body and hands on the answer, and a failure code goes to its listener`() = TestProgram(temp).use { program ->
        with(program) {
            // The button JSON strings are joined with "," because openScreen receives them as the
            // body of one tiles array.
            val screen = openScreen(
                button("post", event("send_network_request", "on_click", """"url":"posted.json","method":"POST","body":{"name":"mosaic"}""", keepOn("on_success"))) + "," +
                    button("missing", event("send_network_request", "on_click", """"url":"missing.json"""", dialogOn("""{"type":"on_network_failure","code":404}""", "404")))
            )
            // The 404 child listens only for that code, so seeing "404" proves the status code was
            // routed to the matching listener.
            screen.fire("missing", EventTriggers.onClick())
            awaitUntil { "404" in screen.shown() }

            screen.fire("post", EventTriggers.onClick())
            awaitUntil { kept() == mapOf("name" to "mosaic") }
            // The test server keeps a POSTed body at the url's path under content, so the
            // request's exact JSON can be checked here.
            assertEquals("""{"name":"mosaic"}""", File(content, "posted.json").readText())
        }
    }

    @Test
    fun `send_network_request takes the url and body that the holder keeps, and with no url gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(
                button("url", event("set_incoming_data_to_network_params_holder_url", "on_click", "")) + "," +
                    button("body", keepOn("on_click")) + "," +
                    button("send", event("send_network_request", "on_click", """"method":"POST"""", keepOn("on_success"), dialogOn("on_failure")))
            )
            val holder = koin.get<NetworkParametersHolder>()
            // The third argument is the incoming data, which this event takes as the url.
            screen.fire("url", EventTriggers.onClick(), "kept.json")
            screen.fire("body", EventTriggers.onClick(), mapOf("name" to "kept"))
            // Both waits are needed before "send", because the request reads whatever the holder
            // has at that moment.
            awaitUntil { holder.url != null && holder.body != null }

            screen.fire("send", EventTriggers.onClick())
            // The holder's url is cleared once the request has used it, and the second send below
            // fails because of that.
            awaitUntil { holder.url == null && kept() == mapOf("name" to "kept") }
            assertEquals("""{"name":"kept"}""", File(content, "kept.json").readText())

            screen.fire("send", EventTriggers.onClick())
            awaitUntil { "on_failure" in screen.shown() }
        }
    }

    @Test
    fun `download_file_to_disk stores the file, download_file_to_memory hands on its bytes, and a failed download gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            // Served as a plain file under the content folder, so both downloads below fetch the
            // same bytes.
            write("report.txt", "the report")
            val screen = openScreen(
                button("disk", event("download_file_to_disk", "on_click", """"url":"report.txt","targetFileName":"saved.txt"""", dialogOn("on_success", "saved"))) + "," +
                    button("memory", event("download_file_to_memory", "on_click", """"url":"report.txt"""", keepOn("on_success"))) + "," +
                    button("missing", event("download_file_to_memory", "on_click", """"url":"missing.txt"""", dialogOn("on_failure")))
            )
            screen.fire("disk", EventTriggers.onClick())
            awaitUntil { "saved" in screen.shown() }
            // Downloads to disk end up in the program's data/files folder under temp, named by
            // targetFileName.
            assertEquals("the report", File(temp, "data/files/saved.txt").readText())

            screen.fire("memory", EventTriggers.onClick())
            // The memory download hands on raw bytes, so the text is checked by decoding them.
            awaitUntil { (kept() as? ByteArray)?.decodeToString() == "the report" }

            screen.fire("missing", EventTriggers.onClick())
            awaitUntil { "on_failure" in screen.shown() }
        }
    }

    @Test
    fun `the set_incoming_data events keep the url, headers and query parameters, and a url that is no text gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(
                button("url", event("set_incoming_data_to_network_params_holder_url", "on_click", "", dialogOn("on_failure"))) + "," +
                    button("headers", event("set_incoming_data_to_network_params_holder_headers", "on_click", "")) + "," +
                    button("query", event("set_incoming_data_to_network_params_holder_query_parameters", "on_click", ""))
            )
            screen.fire("url", EventTriggers.onClick(), "https://example.org/upload")
            // Header and query values are given as numbers and are kept as strings, so 1L becomes
            // "1" and 2L becomes "2".
            screen.fire("headers", EventTriggers.onClick(), mapOf("X-Count" to 1L))
            screen.fire("query", EventTriggers.onClick(), mapOf("page" to 2L))
            val holder = koin.get<NetworkParametersHolder>()
            awaitUntil {
                holder.url == "https://example.org/upload" && holder.headers == mapOf("X-Count" to "1") && holder.queryParameters == mapOf("page" to "2")
            }

            // A map as incoming data is not text, so the url event takes its on_failure path.
            screen.fire("url", EventTriggers.onClick(), mapOf("not" to "a url"))
            awaitUntil { "on_failure" in screen.shown() }
        }
    }
}
