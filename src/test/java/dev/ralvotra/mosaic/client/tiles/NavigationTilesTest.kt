package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runDesktopComposeUiTest
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import org.junit.jupiter.api.Test

/** Navigation tiles, app bars and the menu. */
@OptIn(ExperimentalTestApi::class)
class NavigationTilesTest : TileTest() {

    private val items = """[{"id":"home","icon":{"name":"house"},"label":"Home"},{"id":"explore","icon":{"name":"compass"},"label":"Explore"}]"""

    /** Shows [tile] with "Home" selected; a click on "Explore" selects it. */
    private fun assertSelectsOnClick(tile: String) = show(tile) {
        waitUntilExactlyOneExists(hasText("Home") and isSelected(), TIMEOUT)
        onNodeWithText("Explore").performClick()
        waitUntilExactlyOneExists(hasText("Explore") and isSelected(), TIMEOUT)
    }

    @Test
    fun `a navigation bar selects the clicked item`() =
        assertSelectsOnClick("""{"type":"navigation_bar","id":"bar","items":$items,"selectedItemId":"home"}""")

    @Test
    fun `a navigation rail selects the clicked item`() =
        assertSelectsOnClick("""{"type":"navigation_rail","id":"rail","items":$items,"selectedItemId":"home","header":${text("Header")}}""")

    @Test
    fun `tabs select the clicked tab`() =
        assertSelectsOnClick("""{"type":"tabs","id":"tabs","tabItems":$items,"selectedTabId":"home","tabType":"secondary"}""")

    @Test
    fun `a nested navigation graph shows its start screen from the server`() = TestProgram(temp).use { program ->
        program.screen("inner", text("Inner screen"))
        runDesktopComposeUiTest {
            with(program) { showScreen("""{"type":"nested_navigation_graph","id":"graph","startEntryId":"inner","navigatorId":"nested"}""") }
            waitFor("Inner screen")
        }
    }

    @Test
    fun `an expanded menu shows its items, and a click on one runs its event`() =
        assertRefreshes(
            """{"type":"menu","id":"menu","expanded":true,"tiles":[${text("Anchor")}],"items":[{"id":"share","label":"Share"}],
                ${refreshOn("""{"type":"on_menu_item_click","itemId":"share"}""")}}"""
        ) {
            onNodeWithText("Share").performClick()
        }

    @Test
    fun `a top app bar shows its title, navigation icon and actions`() =
        show("""{"type":"top_app_bar","id":"top","barStyle":"center_aligned","title":${text("Inbox")},"navigationIcon":${text("Back")},"actions":[${text("Edit")}]}""") {
            waitFor("Inbox")
            waitFor("Back")
            waitFor("Edit")
        }

    @Test
    fun `a bottom app bar shows its actions and floating action button`() =
        show("""{"type":"bottom_app_bar","id":"bottom","actions":[${text("Archive")}],"floatingActionButton":{"type":"fab","id":"fab","icon":{"name":"add"}}}""") {
            waitFor("Archive")
            waitFor("add")
        }
}
