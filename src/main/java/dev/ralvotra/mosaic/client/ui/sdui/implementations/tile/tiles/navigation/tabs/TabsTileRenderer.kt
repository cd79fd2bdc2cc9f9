/*
 * Draws a tabs tile as a Material 3 tab row, or draws nothing when it has no items. One composable
 * lambda builds every tab, and the same lambda is passed to whichever of the four row variants the
 * tab type and scrollable flag select. Each tab's click first fires the schema's tab-click trigger
 * and then dispatches the renderer's own OnTabClicked event. Badge text goes on the icon when
 * there is one, otherwise on the label.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.tabs

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.extensions.iconOrNull
import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.TabsTileSchema

/**
 * Renders a TabsTileSchema using the appropriate Material 3 TabRow.
 */
object TabsTileRenderer : TileRenderer<TabsTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: TabsTileSchema) {
        // With no items, nothing is composed at all, not even an empty row, so the style and
        // visibility modifiers are never applied.
        if (tileSchema.tabItems.isEmpty()) return

        // Resolve the styled modifier
        val finalModifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        // Define a unified tabs content block using lambdas
        val tabsContent: @Composable () -> Unit = {
            tileSchema.tabItems.forEach { tabItem ->
                val iconComposable = tabItem.icon.iconOrNull()
                // Selection is matched by id, so if no item's id equals selectedTabId, no Tab is
                // marked selected even though the row indicator still rests on index 0.
                val isSelected = (tabItem.id == tileSchema.selectedTabId)

                // The click lambda is kept across recompositions and is rebuilt only when the
                // rendering scope or the tab item changes.
                val handleClick = remember(this@Render, tabItem) {
                    {
                        // The schema-level trigger always fires before the tile event is
                        // dispatched, and both carry the same tab id.
                        triggerEvent(EventTriggers.onTabItemClick(tabId = tabItem.id))
                        dispatchEvent(TabsTileEvents.OnTabClicked(tabId = tabItem.id))
                    }
                }

                // The badge goes on the icon when there is one, otherwise on the label
                Tab(
                    selected = isSelected,
                    onClick = handleClick,
                    text = tabItem.label
                        .textOrNull()
                        .badgedWith(if (iconComposable != null) null else tabItem.badgeText),
                    icon = iconComposable.badgedWith(tabItem.badgeText),
                )
            }
        }

        // indexOfFirst returns -1 when no id matches, and coerceAtLeast turns that into 0. For
        // example, ids [a, b] with selectedTabId "c" put the indicator under the first tab.
        val selectedIndex = tileSchema.tabItems.indexOfFirst { it.id == tileSchema.selectedTabId }.coerceAtLeast(0)

        // Branch based on the tab type.
        when (tileSchema.tabType) {
            TabsTileSchema.Type.PRIMARY -> {
                // Only the row kind and scrolling differ between branches; the tab content is
                // identical.
                if (tileSchema.scrollable) {
                    PrimaryScrollableTabRow(
                        selectedTabIndex = selectedIndex,
                        modifier = finalModifier,
                        tabs = tabsContent
                    )
                } else {
                    PrimaryTabRow(
                        selectedTabIndex = selectedIndex,
                        modifier = finalModifier,
                        tabs = tabsContent
                    )
                }
            }

            TabsTileSchema.Type.SECONDARY -> {
                if (tileSchema.scrollable) {
                    SecondaryScrollableTabRow(
                        selectedTabIndex = selectedIndex,
                        modifier = finalModifier,
                        tabs = tabsContent
                    )
                } else {
                    SecondaryTabRow(
                        selectedTabIndex = selectedIndex,
                        modifier = finalModifier,
                        tabs = tabsContent
                    )
                }
            }
        }
    }

    /**
     * Returns null when there is no slot to badge, returns the slot unchanged when text is null,
     * and otherwise returns the slot wrapped in a BadgedBox. The label call passes null when an
     * icon exists, so the badge appears only once.
     */
    private fun (@Composable () -> Unit)?.badgedWith(text: String?): (@Composable () -> Unit)? {
        if (this == null)
            return null

        if (text == null)
            return this

        return {
            BadgedBox(
                badge = {
                    if (text.isEmpty()) {
                        // An empty string still shows a badge, drawn as a small dot with no text,
                        // whereas null shows no badge.
                        Badge()
                    } else {
                        Badge {
                            Text(
                                text = text,
                            )
                        }
                    }
                },
                content = {
                    this@badgedWith()
                }
            )
        }
    }
}
