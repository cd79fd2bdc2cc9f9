/*
 * Suspends until the drawer state has finished animating the navigation drawer closed.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.material3.DrawerState

internal suspend fun closeNavigationDrawer(
    navigationDrawerState: DrawerState
) = navigationDrawerState.close()
