/*
 * Checks the system events: theme changes, broadcasts, internet checks, clearing caches,
 * permissions and external links. Most tests fire triggers directly on an opened screen and read
 * the results from Koin objects, the broadcast channel, files under temp, or screen.shown(). One
 * test renders a MosaicScreen to check a screen-level on_system_broadcast listener. The internet
 * check starts with the server stopped and starts it partway through.
 */
package dev.ralvotra.mosaic.client.events

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.MosaicScreen
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastData
import dev.ralvotra.mosaic.client.ui.theme.MosaicColors
import dev.ralvotra.mosaic.client.ui.theme.MosaicTheme
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.SetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.descriptors.elementNames
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.compose.KoinContext
import java.io.File
import kotlin.test.assertEquals

class SystemEventsTest {

    @TempDir
    lateinit var temp: File

    /**
     * Builds a JSON object that sets every field of the ColorScheme serializer to one hex value,
     * for example {"primary":"#112233",...}, so no field is left out whatever the schema lists.
     */
    private fun colorScheme(hex: String) = SetThemeEventSchema.ColorScheme.serializer().descriptor.elementNames
        .joinToString(",", "{", "}") { """"$it":"$hex"""" }

    @Test
    fun `set_theme replaces the colour schemes, and reset_theme brings the program's own back`() = TestProgram(temp).use { program ->
        with(program) {
            val colors = koin.get<MosaicColors>()
            val screen = openScreen(
                button("set", event("set_theme", "on_click", """"colorsScheme":{"lightColorScheme":${colorScheme("#112233")},"darkColorScheme":${colorScheme("#445566")}}""")) + "," +
                    button("reset", event("reset_theme", "on_click", ""))
            )
            screen.fire("set", EventTriggers.onClick())
            // "#112233" with no alpha becomes the opaque Color(0xFF112233). One light and one dark
            // field are enough to prove both schemes were replaced.
            awaitUntil { colors.lightColorScheme.tertiaryFixed == Color(0xFF112233) && colors.darkColorScheme.primary == Color(0xFF445566) }
            screen.fire("reset", EventTriggers.onClick())
            // Reset is proved by comparing with the Material 3 default light scheme.
            awaitUntil { colors.lightColorScheme.tertiaryFixed == lightColorScheme().tertiaryFixed }
        }
    }

    @Test
    fun `broadcast_to_system sends the incoming or the inline data, and fails with no incoming data`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(
                button("incoming", event("broadcast_to_system", "on_click", """"broadcastId":"news"""", dialogOn("on_failure"))) + "," +
                    button("inline", event("broadcast_to_system", "on_click", """"broadcastId":"news","data":{"type":"inline","data":{"n":1}}"""))
            )
            runBlocking {
                // UNDISPATCHED starts collecting before either fire below, and take(2) ends the
                // collection after both broadcasts.
                val received = async(start = CoroutineStart.UNDISPATCHED) { koin.get<SystemBroadcastChannel>().channel.take(2).toList() }
                screen.fire("incoming", EventTriggers.onClick(), "hello")
                screen.fire("inline", EventTriggers.onClick())
                // The comparison uses sets because the two broadcasts may arrive in either order.
                // The inline number 1 comes through as 1L.
                assertEquals(
                    setOf(SystemBroadcastData("news", "hello"), SystemBroadcastData("news", mapOf("n" to 1L))),
                    withTimeout(10_000) { received.await() }.toSet()
                )
            }
            // Fired this time with no incoming data and no inline data, so broadcast_to_system
            // takes on_failure.
            screen.fire("incoming", EventTriggers.onClick())
            awaitUntil { "on_failure" in screen.shown() }
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `the screen's own on_system_broadcast event runs once the screen has loaded`() = TestProgram(temp).use { program ->
        val heard = event("display_dialog", """{"type":"on_system_broadcast","broadcastId":"b1"}""", """"dialogId":"heard","tiles":[{"type":"simple_text","id":"heard","text":"Heard"}]""", id = "heard")
        val broadcast = event("broadcast_to_system", "on_click", """"broadcastId":"b1","data":{"type":"inline","data":1}""")
        // The listener sits in the screen's top-level events, not on a tile, so it can only run
        // after the screen has loaded.
        program.write("screens/test.json", """{"tiles":[${button("Broadcast", broadcast)}],"events":[$heard]}""")
        runComposeUiTest {
            setContent { KoinContext(program.koin) { MosaicTheme { MosaicScreen("test", ScreenNavKey.NavigationData(null), null) } } }
            waitUntilExactlyOneExists(hasText("Broadcast"), 15_000)
            onNodeWithText("Broadcast").performClick()
            waitUntilExactlyOneExists(hasText("Heard"), 15_000)
        }
    }

    @Test
    fun `check_if_has_internet_connection fails while the server is away and succeeds once it answers`() = TestProgram(temp, startServer = false).use { program ->
        with(program) {
            val screen = openScreen(button("check", event("check_if_has_internet_connection", "on_click", "", dialogOn("on_failure"), dialogOn("on_success"))))
            screen.fire("check", EventTriggers.onClick())
            awaitUntil { "on_failure" in screen.shown() }
            startServer()
            screen.fire("check", EventTriggers.onClick())
            awaitUntil { "on_success" in screen.shown() }
        }
    }

    @Test
    fun `drop_caches deletes the cached screens, graph and version`() = TestProgram(temp).use { program ->
        with(program) {
            // Fake cache files are placed under temp/data/cache, where the test expects
            // drop_caches to look.
            val cached = listOf("screens/start.json", "graph.json", "version").map { File(temp, "data/cache/$it") }
            cached.forEach { it.parentFile.mkdirs(); it.writeText("{}") }
            val screen = openScreen(button("drop", event("drop_caches", "on_click", "", dialogOn("on_success"))))
            screen.fire("drop", EventTriggers.onClick())
            awaitUntil { "on_success" in screen.shown() }
            // Passes only if every one of the three files is gone.
            assertEquals(emptyList(), cached.filter { it.exists() })
        }
    }

    @Test
    fun `request_permission is granted on the desktop, and a link the desktop can't open gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(
                button("permission", event("request_permission", "on_click", """"permissions":["camera","location"]""", dialogOn("on_success", "granted"))) + "," +
                    button("link", event("open_external_link", "on_click", """"url":"http://not a link"""", dialogOn("on_failure")))
            )
            screen.fire("permission", EventTriggers.onClick())
            screen.fire("link", EventTriggers.onClick())
            // Set equality accepts either order of completion and rules out any other dialog
            // having been shown.
            awaitUntil { screen.shown() == setOf("granted", "on_failure") }
        }
    }
}
