/*
 * Checks input tiles end to end. Each test shows a tile, drives it through semantics actions such
 * as toggling, selecting, setting text and clicking labels, and waits until the nodes reflect the
 * new state. The last test skips the UI: it sends tile events straight to the screen with
 * onUIEvent, then reads each holder's value back through the tiles manager's getValueWithKey. That
 * only passes if every input stores its current value under the requested key.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocusable
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilDoesNotExist
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.UIEvent
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker.DatePickerTileEvents
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list.DropdownListTileEvents
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field.TextFieldTileEvents
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar.SearchBarTileEvents
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class InputTilesTest : TileTest() {

    @Test
    fun `a checkbox click checks it`() = show("""{"type":"checkbox","id":"c"}""") {
        // Without checked in the JSON the checkbox must start off, and one click must turn it on.
        // Each wait requires exactly one toggleable node in that state.
        waitUntilExactlyOneExists(isToggleable() and isOff(), TIMEOUT)
        onNode(isToggleable()).performClick()
        waitUntilExactlyOneExists(isToggleable() and isOn(), TIMEOUT)
    }

    @Test
    fun `a switch click unchecks it`() = show("""{"type":"switch","id":"s","checked":true}""") {
        // Here checked is true in the JSON, so the switch starts on and one click must turn it
        // off.
        waitUntilExactlyOneExists(isToggleable() and isOn(), TIMEOUT)
        onNode(isToggleable()).performClick()
        waitUntilExactlyOneExists(isToggleable() and isOff(), TIMEOUT)
    }

    @Test
    fun `selecting a radio button deselects the others of its group, not those of another group`() = show(
        """{"type":"column","id":"col","tiles":[{"type":"radio_button","id":"a","groupId":"g","selected":true},
           {"type":"radio_button","id":"b","groupId":"g"},{"type":"radio_button","id":"other","groupId":"h","selected":true}]}"""
    ) {
        // Reads the Selected flag of each selectable node in tree order, so the list follows the
        // order of a, b and other in the column.
        fun selection() = onAllNodes(isSelectable()).fetchSemanticsNodes().map { it.config[SemanticsProperties.Selected] }
        // In the starting state a and other are selected and b is not.
        waitUntil(timeoutMillis = TIMEOUT) { selection() == listOf(true, false, true) }
        // Clicking index 1, radio b, must deselect a in group g but leave other in group h alone.
        // The flags go from true, false, true to false, true, true.
        onAllNodes(isSelectable())[1].performClick()
        waitUntil(timeoutMillis = TIMEOUT) { selection() == listOf(false, true, true) }
    }

    @Test
    fun `typing in a text field fires on_text_changed`() = show(
        """{"type":"text_field","id":"t","label":"Name","events":[{"type":"refresh_screen","id":"r","trigger":{"type":"on_text_changed"}}]}"""
    ) { program ->
        waitUntilExactlyOneExists(hasText("Name"), TIMEOUT)
        // The server screen is swapped before typing, so the refresh that on_text_changed triggers
        // loads the Changed text.
        program.screen("test", """{"type":"simple_text","id":"x","text":"Changed"}""")
        onNode(hasSetTextAction()).performTextInput("Ann")
        waitUntilExactlyOneExists(hasText("Changed"), TIMEOUT)
    }

    @Test
    fun `a search bar shows the query its holder keeps, and the clear button empties it`() = show(
        """{"type":"search_bar","id":"s","placeholder":"Search"}"""
    ) {
        // "Search" is the placeholder. It is expected while the query is empty and again after
        // Clear.
        waitUntilExactlyOneExists(hasText("Search"), TIMEOUT)
        onNode(hasSetTextAction()).performTextInput("kot")
        waitUntilExactlyOneExists(hasText("kot"), TIMEOUT)
        // The clear button is found by its content description. Once it is clicked the query must
        // be empty, so the placeholder returns.
        onNodeWithContentDescription("Clear").performClick()
        waitUntilExactlyOneExists(hasText("Search"), TIMEOUT)
    }

    @Test
    fun `a dropdown list opens on a click and shows the chosen option`() = show(
        """{"type":"dropdown_list","id":"d","options":[{"id":"a","label":"Alpha"},{"id":"b","label":"Beta"}],"selectedOptionId":"a"}"""
    ) {
        waitUntilExactlyOneExists(hasText("Alpha"), TIMEOUT)
        // Clicking the shown Alpha opens the list where Beta appears. After Beta is chosen, Alpha
        // must leave the tree and only one Beta must remain.
        onNodeWithText("Alpha").performClick()
        waitUntilExactlyOneExists(hasText("Beta"), TIMEOUT)
        onNodeWithText("Beta").performClick()
        waitUntilDoesNotExist(hasText("Alpha"), TIMEOUT)
        waitUntilExactlyOneExists(hasText("Beta"), TIMEOUT)
    }

    @Test
    fun `a date picker opens at its date and shows the day picked and confirmed`() = show(
        """{"type":"date_picker","id":"d","selectedDate":"2024-05-31","confirmLabel":"Pick"}"""
    ) {
        // Before the picker opens, the tile shows its selected date as text in the same ISO form
        // as the JSON.
        waitUntilExactlyOneExists(hasText("2024-05-31"), TIMEOUT)
        onNodeWithText("2024-05-31").performClick()
        waitUntilExactlyOneExists(hasText("Pick"), TIMEOUT)
        // The day's cell, whatever the locale's date format
        onNode(hasText("30", substring = true) and hasText("2024", substring = true)).performClick()
        // Confirming picks the day before the starting one. The field must then show it in ISO
        // form, and the dialog with its Pick button must close.
        onNodeWithText("Pick").performClick()
        waitUntilExactlyOneExists(hasText("2024-05-30"), TIMEOUT)
        waitUntilDoesNotExist(hasText("Pick"), TIMEOUT)
    }

    @Test
    fun `a time picker with no time confirms midnight`() = show(
        """{"type":"time_picker","id":"t","confirmLabel":"Set"}"""
    ) {
        // The field is reached as the single focusable node, and the wait fails if the tile
        // exposes more than one.
        waitUntilExactlyOneExists(isFocusable(), TIMEOUT)
        onNode(isFocusable()).performClick()
        waitUntilExactlyOneExists(hasText("Set"), TIMEOUT)
        onNodeWithText("Set").performClick()
        // Confirming without choosing a time must yield midnight, formatted as two-digit hours and
        // minutes.
        waitUntilExactlyOneExists(hasText("00:00"), TIMEOUT)
    }

    @Test
    fun `input holders hand their state to the screen's value producer`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(
                """{"type":"text_field","id":"t"},{"type":"search_bar","id":"s"},{"type":"date_picker","id":"d"},
                   {"type":"dropdown_list","id":"l","options":[{"id":"a","label":"A"}]},{"type":"checkbox","id":"c","checked":true}"""
            )
            // Before any event the date picker, which has no selectedDate in the JSON, has no
            // stored value for key k.
            assertNull(screen.tilesManager.getValueWithKey("d", "k"))
            listOf(
                "t" to TextFieldTileEvents.OnTextChange("Ann"), "s" to SearchBarTileEvents.OnQueryChanged("kot"),
                "d" to DatePickerTileEvents.OnDateConfirmed("2024-05-31"), "l" to DropdownListTileEvents.OnItemSelected("a")
            ).forEach { (id, event) -> screen.onUIEvent(UIEvent.Tile(id, event)) }
            // The checkbox gets no event, so its true comes from checked in the JSON. Each lookup
            // asks getValueWithKey for key k and then reads "k" from the map it returns, so the
            // holder must key its value by the requested name.
            assertEquals(
                listOf("Ann", "kot", "2024-05-31", "a", true),
                listOf("t", "s", "d", "l", "c").map { screen.tilesManager.getValueWithKey(it, "k")?.get("k") }
            )
        }
    }
}
