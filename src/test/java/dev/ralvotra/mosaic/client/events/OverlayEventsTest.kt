/*
 * Checks the overlay events: dialogs, bottom sheets, modal bottom sheets, snackbars and the
 * navigation drawer. Some tests render screens with runComposeUiTest and click through them. When
 * an overlay's on_display fires, a broadcast_to_system child sends the overlay's id.
 * listeningToBroadcasts collects those ids into a shared list for the whole run, so a test can
 * wait for the id and know onDisplay ran. The last test fires an event directly and reads
 * screen.shown().
 */
package dev.ralvotra.mosaic.client.events

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilDoesNotExist
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.MosaicScreen
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastChannel
import dev.ralvotra.mosaic.client.ui.theme.MosaicTheme
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.compose.KoinContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalTestApi::class)
class OverlayEventsTest {

    @TempDir
    lateinit var temp: File

    /**
     * Each tile gets its text as its id, so two tiles on one screen must not share a text.
     */
    private fun text(text: String) = """{"type":"simple_text","id":"$text","text":"$text"}"""

    /** Shows [tiles] in [type] [id], telling the system broadcast listeners [id] once it is on screen. */
    private fun display(type: String, idField: String, id: String, vararg tiles: String, eventId: String = "display_$type-on_click") = event(
        "display_$type", "on_click", """"$idField":"$id","tiles":[${tiles.joinToString(",")}]""",
        event("broadcast_to_system", "on_display", """"broadcastId":"displayed","data":{"type":"inline","data":"$id"}"""), id = eventId)

    /** Runs [block] with the list that the data of every system broadcast is added to while it runs. */
    private fun TestProgram.listeningToBroadcasts(block: (List<Any?>) -> Unit) {
        // A list safe for concurrent use, because the collector adds from Dispatchers.Default
        // while the UI test thread reads it.
        val displayed = CopyOnWriteArrayList<Any?>()
        val listening = CoroutineScope(Dispatchers.Default)
        // UNDISPATCHED runs the launch on this thread up to its first suspension inside collect,
        // so collecting has begun before block can fire anything.
        listening.launch(start = CoroutineStart.UNDISPATCHED) {
            koin.get<SystemBroadcastChannel>().channel.collect { displayed += it.data }
        }
        // The collector is cancelled even when block throws, so it never outlives the test.
        try { block(displayed) } finally { listening.cancel() }
    }

    @Test
    fun `a dialog, a bottom sheet and a modal bottom sheet show their tiles and fire onDisplay, and their dismiss events take them away`() =
        TestProgram(temp).use { program ->
            program.listeningToBroadcasts { displayed -> runComposeUiTest {
                with(program) {
                    showScreen(column(
                        button("Dialog", display("dialog", "dialogId", "dialog", text("In the dialog"),
                            button("Close dialog", event("dismiss_dialog", "on_click", """"dialogId":"dialog"""")))),
                        button("Sheet", display("bottom_sheet", "bottomSheetId", "sheet", text("In the sheet"),
                            button("Close sheet", event("dismiss_bottom_sheet", "on_click", """"bottomSheetId":"sheet"""")))),
                        button("Modal", display("modal_bottom_sheet", "modalBottomSheetId", "modal", text("In the modal"),
                            button("Close modal", event("dismiss_modal_bottom_sheet", "on_click", """"modalBottomSheetId":"modal""""))))
                    ))
                }
                // Each overlay in turn is opened and has its onDisplay broadcast awaited. Its
                // tiles are checked, and then it is closed, so the next one starts with nothing
                // left on screen.
                listOf("Dialog" to "dialog", "Sheet" to "sheet", "Modal" to "modal").forEach { (open, id) ->
                    waitUntilExactlyOneExists(hasText(open), TIMEOUT)
                    onNodeWithText(open).performClick()
                    // Passes only once the broadcast carrying this overlay's id has arrived, which
                    // proves onDisplay fired.
                    waitUntil(timeoutMillis = TIMEOUT) { id in displayed }
                    waitUntilExactlyOneExists(hasText("In the $id"), TIMEOUT)
                    onNodeWithText("Close $id").performClick()
                    waitUntilDoesNotExist(hasText("In the $id"), TIMEOUT)
                }
            } }
        }

    @Test
    fun `a snackbar shows and runs its action, dismiss_snackbar takes it away, and the navigation drawer opens and closes`() =
        TestProgram(temp).use { program ->
            val snackbar = event("display_snackbar", "on_click", """"message":"Saved","actionLabel":"Undo","duration":"indefinite"""", event("display_snackbar", "on_snackbar_action", """"message":"Undone","duration":"indefinite""""))
            val tiles = column(button("Snack", snackbar), button("Dismiss", event("dismiss_snackbar", "on_click", "")), button("Drawer", event("display_navigation_drawer", "on_click", "")))
            // The screen JSON is written by hand so that navigationDrawerTiles can sit next to
            // tiles at the top level. MosaicScreen("test") below then loads it from
            // screens/test.json.
            program.write("screens/test.json", """{"tiles":[$tiles],"navigationDrawerTiles":[${button("Close drawer", event("dismiss_navigation_drawer", "on_click", ""))}]}""")
            runComposeUiTest {
                setContent { KoinContext(program.koin) { MosaicTheme { MosaicScreen("test", ScreenNavKey.NavigationData(null), null) } } }
                waitUntilExactlyOneExists(hasText("Snack"), TIMEOUT)
                onNodeWithText("Snack").performClick()
                waitUntilExactlyOneExists(hasText("Saved"), TIMEOUT)
                onNodeWithText("Undo").performClick()
                waitUntilExactlyOneExists(hasText("Undone"), TIMEOUT)
                onNodeWithText("Dismiss").performClick()
                waitUntilDoesNotExist(hasText("Undone"), TIMEOUT)

                onNodeWithText("Drawer").performClick()
                // The wait is on visibility, not existence, because closing the drawer is detected
                // by the button no longer being displayed.
                waitUntil(timeoutMillis = TIMEOUT) { onNodeWithText("Close drawer").isDisplayed() }
                onNodeWithText("Close drawer").performClick()
                waitUntil(timeoutMillis = TIMEOUT) { !onNodeWithText("Close drawer").isDisplayed() }
            }
        }

    @Test
    fun `a display refused for an id already shown leaves the shown dialog's onDisplay in place`() =
        TestProgram(temp).use { program ->
            program.listeningToBroadcasts { displayed -> runComposeUiTest {
                with(program) {
                    // Both display events target dialogId "dialog", and they carry distinct event
                    // ids so the two can sit on one button.
                    showScreen(button("Twice", display("dialog", "dialogId", "dialog", text("In the dialog"), eventId = "first"),
                        display("dialog", "dialogId", "dialog", text("In the dialog"), eventId = "second")))
                }
                waitUntilExactlyOneExists(hasText("Twice"), TIMEOUT)
                onNodeWithText("Twice").performClick()
                // The first dialog's onDisplay broadcast must still arrive while the second
                // display for the same id is refused.
                waitUntil(timeoutMillis = TIMEOUT) { "dialog" in displayed }
            } }
        }

    @Test
    fun `dismiss_dialog of a dialog that isn't shown gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            // No dialog with id "none" was ever displayed, so dismissing it can only fail.
            val screen = openScreen(button("dismiss", event("dismiss_dialog", "on_click", """"dialogId":"none"""", dialogOn("on_failure"))))
            screen.fire("dismiss", EventTriggers.onClick())
            awaitUntil { "on_failure" in screen.shown() }
        }
    }

    private companion object {
        /**
         * 15 seconds, in milliseconds, for every wait on the UI.
         */
        const val TIMEOUT = 15_000L
    }
}
