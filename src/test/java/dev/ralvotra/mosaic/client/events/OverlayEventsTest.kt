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

    private fun text(text: String) = """{"type":"simple_text","id":"$text","text":"$text"}"""

    /** Shows [tiles] in [type] [id], telling the system broadcast listeners [id] once it is on screen. */
    private fun display(type: String, idField: String, id: String, vararg tiles: String) = probeEvent(
        "display_$type", """"$idField":"$id","tiles":[${tiles.joinToString(",")}]""", "on_click",
        probeEvent("broadcast_to_system", """"broadcastId":"displayed","data":{"type":"inline","data":"$id"}""", "on_display")
    )

    @Test
    fun `a dialog, a bottom sheet and a modal bottom sheet show their tiles and fire onDisplay, and their dismiss events take them away`() =
        TestProgram(temp).use { program ->
            val displayed = CopyOnWriteArrayList<Any?>()
            val listening = CoroutineScope(Dispatchers.Default)
            listening.launch(start = CoroutineStart.UNDISPATCHED) {
                program.koin.get<SystemBroadcastChannel>().channel.collect { displayed += it.data }
            }
            runComposeUiTest {
                with(program) {
                    showScreen(column(
                        button("Dialog", display("dialog", "dialogId", "dialog", text("In the dialog"),
                            button("Close dialog", probeEvent("dismiss_dialog", """"dialogId":"dialog"""")))),
                        button("Sheet", display("bottom_sheet", "bottomSheetId", "sheet", text("In the sheet"),
                            button("Close sheet", probeEvent("dismiss_bottom_sheet", """"bottomSheetId":"sheet"""")))),
                        button("Modal", display("modal_bottom_sheet", "modalBottomSheetId", "modal", text("In the modal"),
                            button("Close modal", probeEvent("dismiss_modal_bottom_sheet", """"modalBottomSheetId":"modal""""))))
                    ))
                }
                listOf("Dialog" to "dialog", "Sheet" to "sheet", "Modal" to "modal").forEach { (open, id) ->
                    waitUntilExactlyOneExists(hasText(open), TIMEOUT)
                    onNodeWithText(open).performClick()
                    waitUntil(timeoutMillis = TIMEOUT) { id in displayed }
                    waitUntilExactlyOneExists(hasText("In the $id"), TIMEOUT)
                    onNodeWithText("Close $id").performClick()
                    waitUntilDoesNotExist(hasText("In the $id"), TIMEOUT)
                }
            }
            listening.cancel()
        }

    @Test
    fun `a snackbar shows and runs its action, dismiss_snackbar takes it away, and the navigation drawer opens and closes`() =
        TestProgram(temp).use { program ->
            val snackbar = probeEvent("display_snackbar", """"message":"Saved","actionLabel":"Undo","duration":"indefinite"""", "on_click",
                probeEvent("display_snackbar", """"message":"Undone","duration":"indefinite"""", "on_snackbar_action"))
            val tiles = column(button("Snack", snackbar), button("Dismiss", probeEvent("dismiss_snackbar")), button("Drawer", probeEvent("display_navigation_drawer")))
            program.write("screens/test.json", """{"tiles":[$tiles],"navigationDrawerTiles":[${button("Close drawer", probeEvent("dismiss_navigation_drawer"))}]}""")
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
                waitUntil(timeoutMillis = TIMEOUT) { onNodeWithText("Close drawer").isDisplayed() }
                onNodeWithText("Close drawer").performClick()
                waitUntil(timeoutMillis = TIMEOUT) { !onNodeWithText("Close drawer").isDisplayed() }
            }
        }

    @Test
    fun `dismiss_dialog of a dialog that isn't shown gives onFailure`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(button("dismiss", probeEvent("dismiss_dialog", """"dialogId":"none"""", "on_click", dialogOn("on_failure"))))
            screen.fire("dismiss", EventTriggers.onClick())
            awaitUntil { "on_failure" in screen.shown() }
        }
    }

    private companion object {
        const val TIMEOUT = 15_000L
    }
}
