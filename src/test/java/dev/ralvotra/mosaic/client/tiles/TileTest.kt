/*
 * Base class for the tile tests. show starts a TestProgram in a JUnit temp directory, shows the
 * given tiles in a desktop Compose test and runs the block with the program. assertRefreshes
 * builds on show to check that an event reloads the screen. The text, refreshOn and constant
 * helpers build the JSON pieces that subclasses combine.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.test.DesktopComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.runDesktopComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import org.junit.jupiter.api.io.TempDir
import java.io.File

/** Shows tiles on a screen as the program does (server → MosaicScreen → registry → renderers), in a 1024×768 window. */
@OptIn(ExperimentalTestApi::class)
abstract class TileTest {

    /**
     * JUnit fills this with a fresh directory before each test, and every TestProgram here is
     * given it.
     */
    @TempDir
    lateinit var temp: File

    /**
     * use closes the program after the Compose test ends, even when the block throws.
     */
    protected fun show(tiles: String, block: DesktopComposeUiTest.(TestProgram) -> Unit): Unit = TestProgram(temp).use { program ->
        runDesktopComposeUiTest {
            with(program) { showScreen(tiles) }
            block(program)
        }
    }

    /**
     * Shows [tile] under a text, changes the screen on the server, and passes when [act] fires the
     * refresh_screen event that [refreshOn] gives the tile (the changed screen shows).
     */
    protected fun assertRefreshes(tile: String, act: DesktopComposeUiTest.(TestProgram) -> Unit): Unit = show("${text("Before")},$tile") { program ->
        waitFor("Before")
        // The new screen keeps the same tile after After. After can only show if the event reloads
        // the screen from the server.
        program.screen("test", "${text("After")},$tile")
        act(program)
        waitFor("After")
    }

    /**
     * Exactly one match is required, so duplicated texts make the wait fail.
     */
    protected fun DesktopComposeUiTest.waitFor(text: String) = waitUntilExactlyOneExists(hasText(text), TIMEOUT)

    /**
     * The id defaults to the text, so two texts with the same content need an explicit id.
     */
    protected fun text(text: String, id: String = text) = """{"type":"simple_text","id":"$id","text":"$text"}"""

    protected fun refreshOn(trigger: String) = """"events":[{"type":"refresh_screen","id":"r","trigger":$trigger}]"""

    protected companion object {
        const val TIMEOUT = 15_000L
        const val ON_CLICK = """{"type":"on_click"}"""
    }
}
