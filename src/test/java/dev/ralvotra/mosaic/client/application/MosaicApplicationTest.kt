/*
 * Runs the whole application in Compose against a TestProgram and checks what the user sees. The
 * cases are the start screen's text, recovery through "Try again" once the server appears, and a
 * button's refresh_screen event reloading changed content.
 */
package dev.ralvotra.mosaic.client.application

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import org.koin.compose.KoinContext
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

@OptIn(ExperimentalTestApi::class)
class MosaicApplicationTest {

    @TempDir
    lateinit var temp: File

    /**
     * A simple_text tile with id "text". The text is put in unescaped, so it must not hold quotes.
     */
    private fun text(text: String) = """{"type":"simple_text","id":"text","text":"$text"}"""

    @Test
    fun `the start screen's text shows`() = TestProgram(temp).use { program ->
        program.screen("start", text("Hello from the server"))
        runComposeUiTest {
            setContent { KoinContext(program.koin) { MosaicApplication() } }
            waitUntilExactlyOneExists(hasText("Hello from the server"), TIMEOUT)
        }
    }

    @Test
    fun `an unreachable server shows the failure, and try again recovers`() = TestProgram(temp, startServer = false).use { program ->
        program.screen("start", text("Loaded"))
        runComposeUiTest {
            setContent { KoinContext(program.koin) { MosaicApplication() } }
            // With the server not started, loading the start screen fails and offers "Try again".
            // The port is already fixed in the settings, so startServer makes the same URL answer.
            waitUntilExactlyOneExists(hasText("Try again"), TIMEOUT)
            program.startServer()
            onNodeWithText("Try again").performClick()
            waitUntilExactlyOneExists(hasText("Loaded"), TIMEOUT)
        }
    }

    @Test
    fun `a click on a button runs its event, and refresh_screen shows the changed screen`() = TestProgram(temp).use { program ->
        val button = """{"type":"button","id":"refresh","text":"Refresh","events":[{"type":"refresh_screen","id":"r","trigger":{"type":"on_click"}}]}"""
        program.screen("start", "${text("Before")},$button")
        runComposeUiTest {
            setContent { KoinContext(program.koin) { MosaicApplication() } }
            waitUntilExactlyOneExists(hasText("Before"), TIMEOUT)
            // The file is changed before the click, so "After" can only appear if the refresh
            // fetches the screen again.
            program.screen("start", "${text("After")},$button")
            onNodeWithText("Refresh").performClick()
            waitUntilExactlyOneExists(hasText("After"), TIMEOUT)
        }
    }

    private companion object {
        /**
         * Used by every wait here: 15 seconds, above TestProgram.awaitUntil's 10-second default.
         */
        const val TIMEOUT = 15_000L
    }
}
