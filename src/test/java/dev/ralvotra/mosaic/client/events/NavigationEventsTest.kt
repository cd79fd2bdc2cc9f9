/*
 * Checks the navigation events end to end by running the whole application against a TestProgram
 * that serves screens from a temporary folder. Each test registers screen JSON with
 * program.screen, starts MosaicApplication inside the program's Koin context, and then clicks
 * through the UI. The tests wait for visible text, because each click's navigation or failure
 * finishes later. One test also reads the root navigator's back stack, to check the data that
 * reached a screen and how many entries remain.
 */
package dev.ralvotra.mosaic.client.events

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.application.MosaicApplication
import dev.ralvotra.mosaic.client.application.ROOT_NAVIGATOR_ID
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigatorsHolder
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.compose.KoinContext
import java.io.File
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class NavigationEventsTest {

    @TempDir
    lateinit var temp: File

    /**
     * The value goes into the JSON unescaped, so it must hold no quote or backslash, and every
     * tile built here shares the id "text".
     */
    private fun text(text: String) = """{"type":"simple_text","id":"text","text":"$text"}"""

    @Test
    fun `navigate opens a screen with its data, navigate_up goes back, navigate_clearing_stack leaves one screen, and an unknown navigator fails`() =
        TestProgram(temp).use { program ->
            program.screen("start", column(
                text("Start"),
                button("go", event("navigate", "on_click", """"destination":"second","navigationData":{"type":"inline","data":{"from":"start"}}""")),
                button("nowhere", event("navigate", "on_click", """"destination":"second","navigatorId":"nowhere"""", event("navigate", "on_failure", """"destination":"failed"""")))
            ))
            program.screen("second", column(
                text("Second"),
                button("back", event("navigate_up", "on_click", "")),
                button("clear", event("navigate_clearing_stack", "on_click", """"destination":"start""""))
            ))
            program.screen("failed", text("Failed"))
            runComposeUiTest {
                setContent { KoinContext(program.koin) { MosaicApplication() } }
                waitUntilExactlyOneExists(hasText("Start"), TIMEOUT)
                // The root navigator exists once "Start" is shown. The assertions below read this
                // same back stack after later clicks, so they rely on it following the navigation
                // as it happens.
                val backStack = program.koin.get<NavigatorsHolder>().get(ROOT_NAVIGATOR_ID)!!.backStack

                onNodeWithText("go").performClick()
                waitUntilExactlyOneExists(hasText("Second"), TIMEOUT)
                // The inline navigationData reaches the new top entry as a plain map, here {"from"
                // to "start"}.
                assertEquals(mapOf<String, Any>("from" to "start"), backStack.last().navigationData.data)
                onNodeWithText("back").performClick()
                waitUntilExactlyOneExists(hasText("Start"), TIMEOUT)

                // Going forward again makes the stack start, second, so the clear below has an
                // entry to remove.
                onNodeWithText("go").performClick()
                waitUntilExactlyOneExists(hasText("Second"), TIMEOUT)
                onNodeWithText("clear").performClick()
                waitUntilExactlyOneExists(hasText("Start"), TIMEOUT)
                // navigate_clearing_stack to "start" leaves exactly one entry, not start, second,
                // start.
                assertEquals(listOf("start"), backStack.map { it.id })

                onNodeWithText("nowhere").performClick()
                waitUntilExactlyOneExists(hasText("Failed"), TIMEOUT)
            }
        }

    @Test
    fun `back from a second screen shows the first as it was left, without asking the server again`() =
        TestProgram(temp).use { program ->
            val start = { shown: String -> column(text(shown), button("change", showText("on_click", "Changed")),
                button("go", event("navigate", "on_click", """"destination":"second""""))) }
            program.screen("start", start("Start"))
            program.screen("second", column(text("Second"), button("back", event("navigate_up", "on_click", ""))))
            runComposeUiTest {
                setContent { KoinContext(program.koin) { MosaicApplication() } }
                waitUntilExactlyOneExists(hasText("Start"), TIMEOUT)
                // The change happens only on the client, so the server's copy still says "Start".
                onNodeWithText("change").performClick()
                waitUntilExactlyOneExists(hasText("Changed"), TIMEOUT)
                // After this, fetching "start" again would show "Loaded again", so seeing
                // "Changed" later proves the screen was kept, not fetched.
                program.screen("start", start("Loaded again"))

                onNodeWithText("go").performClick()
                waitUntilExactlyOneExists(hasText("Second"), TIMEOUT)
                onNodeWithText("back").performClick()
                // The wait uses the "change" button because the "Start" text should no longer be
                // on screen.
                waitUntilExactlyOneExists(hasText("change"), TIMEOUT)
                onNodeWithText("Changed").assertExists()
            }
        }

    private companion object {
        /**
         * 15 seconds, in milliseconds, for every wait on the UI.
         */
        const val TIMEOUT = 15_000L
    }
}
