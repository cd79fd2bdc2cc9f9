/*
 * Keeps composable lambdas in one object, so every use passes the same instance instead of
 * building a new lambda on each call. They build screen entries for the navigation display, a red
 * loading box and a failure view out of the content functions of the application package.
 */
package dev.ralvotra.mosaic.client.application

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.MosaicScreen

/**
 * Shared composable lambdas; they hold no outer state, so one instance of each is reused.
 */
@Suppress("unused")
internal object MosaicApplicationComposables {
    /**
     * Each ScreenNavKey becomes a MosaicScreen built from its id and navigationData.
     */
    internal val screenEntryContent: @Composable (ScreenNavKey) -> Unit = {
        MosaicScreen(it.id, it.navigationData, null)
    }
    /**
     * Red full-size box used as the loading content below.
     */
    internal val redBox: @Composable BoxScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Red)
        )
    }
    /**
     * Puts redBox inside the full-size, centered loading layout.
     */
    internal val redBoxLoadingContent: @Composable () -> Unit = {
        MosaicApplicationLoadingContent(redBox)
    }
    /**
     * Shows the failure view with no error, so only the heading and the try-again button appear.
     * The no-op sink is remembered, so the same lambda survives recompositions.
     */
    internal val failureContent: @Composable () -> Unit = {
        val failure = State.Failure()
        // Events are ignored here
        val eventSink: (Event) -> Unit = remember<(Event) -> Unit> { {} }

        MosaicApplicationFailureContent(failure, eventSink)
    }
}
