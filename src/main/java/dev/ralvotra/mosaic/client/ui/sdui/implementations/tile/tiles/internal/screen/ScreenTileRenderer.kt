/*
 * Renders a server-driven screen tile in Compose: its tiles sit in the content of a modal
 * navigation drawer, with stackable overlays (bottom sheets, modal bottom sheets and dialogs) and
 * a snackbar popup layered on top. Lifecycle effects keyed on the schema's state fire the display,
 * start/stop and resume/pause triggers. Commands from the screen broadcast channel are launched on
 * a composition-bound scope and drive the snackbar host and drawer state, which are shared with
 * the layout below. Each overlay registers its own effect job with an injected
 * OverlayDisplayCallbackHolder, and on dismissal cancels it and dispatches
 * OnDismissOverlayFinished with the same key.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.BottomSheet
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import dev.ralvotra.mosaic.client.extensions.observeScreenTileBroadcastChannel
import dev.ralvotra.mosaic.client.extensions.observeSystemBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.OverlayDisplayCallbackHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The opt-in is needed because several Material 3 sheet, drawer and dialog APIs used here are
 * marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ScreenTileRenderer : TileRenderer<ScreenTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: ScreenTileSchema) {
        // This state value keys all three effects below, so a new state value restarts them
        // together. The lifecycle effects first run their stop and pause callbacks, then fire
        // start and resume again.
        val state = tileSchema.state

        // Runs on first composition and again each time the state value changes. It is not rerun
        // by plain recompositions.
        LaunchedEffect(state) { renderEffect() }
        // onStopOrDispose also runs when the screen leaves composition or the state key changes,
        // so each onScreenStart is matched by one onScreenStop.
        LifecycleStartEffect(state) {
            triggerEvent(EventTriggers.onScreenStart())
            onStopOrDispose {
                triggerEvent(EventTriggers.onScreenStop())
            }
        }
        // Paired the same way as start/stop: leaving composition or a new state value fires
        // onPause after an onResume.
        LifecycleResumeEffect(state) {
            triggerEvent(EventTriggers.onResume())
            onPauseOrDispose {
                triggerEvent(EventTriggers.onPause())
            }
        }

        // Coroutines launched for broadcast commands are bound to this composition and are
        // cancelled when the screen leaves it.
        val coroutineScope = rememberCoroutineScope()
        val navigationDrawerState = rememberDrawerState(DrawerValue.Closed)
        // Shared by the broadcast handler, which shows and dismisses snackbars, and by
        // SnackbarOverlay, which reads the current snackbar to decide whether its popup layer
        // exists.
        val snackbarHostState = remember { SnackbarHostState() }

        // Each received event is handed to renderScreenTileBroadcast, which launches it so the
        // suspending snackbar and drawer calls do not stall the observer.
        tileSchema.observeScreenTileBroadcastChannel<ScreenTileScreenTilesBroadcastData>(filterByTileId = false) { event ->
            renderScreenTileBroadcast(
                event = event,
                coroutineScope = coroutineScope,
                snackbarHostState = snackbarHostState,
                navigationDrawerState = navigationDrawerState
            )
        }

        // Listen for system broadcast events, keyed on the schema so that the loaded screen's own
        // events are the ones triggered
        observeSystemBroadcastChannel(tileSchema) {
            systemBroadcastTrigger(it)
        }

        // Swipe gestures open the drawer only when drawer tiles exist. A DisplayNavigationDrawer
        // broadcast still opens it through the drawer state either way.
        ModalNavigationDrawer(
            modifier = Modifier.fillMaxSize(),
            gesturesEnabled = tileSchema.navigationDrawerTiles != null,
            drawerState = navigationDrawerState,
            drawerContent = {
                // The sheet is there from the first frame, empty while the screen has no drawer tiles:
                // a sheet that comes later takes, while closed, the clicks on its area.

                ModalDrawerSheet {
                    RenderChildren(tileSchema.navigationDrawerTiles)
                }
            },
            content = {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // Box children are drawn in declaration order, so the screen tiles come first
                    // and the in-layout overlays paint above them.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        RenderChildren(tileSchema.tiles)

                        // Render stackable overlays over the main content
                        StackableOverlays(tileSchema.stackableOverlays)

                        // Anchored snackbar layer at the bottom center inside the screen tiles
                        SnackbarOverlay(hostState = snackbarHostState)
                    }
                }
            }
        )
    }

    /** Fires the screen's onDisplay trigger. */
    private fun TileRenderingScope.renderEffect() = onDisplayTrigger()

    /** Carries out a command sent to the screen, without holding up the channel. */
    private fun renderScreenTileBroadcast(
        event: ScreenTileScreenTilesBroadcastData,
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        navigationDrawerState: DrawerState
    ) {
        // Each event gets its own coroutine because showing a snackbar or animating the drawer
        // suspends. For example, a DismissSnackbar can then run while a DisplaySnackbar is still
        // waiting on its result.
        coroutineScope.launch {
            when (event) {
                is ScreenTileScreenTilesBroadcastData.DisplaySnackbar -> showSnackbarAndHandleResult(event, snackbarHostState)
                is ScreenTileScreenTilesBroadcastData.DismissSnackbar -> dismissCurrentSnackbar(snackbarHostState)
                is ScreenTileScreenTilesBroadcastData.DisplayNavigationDrawer -> openNavigationDrawer(navigationDrawerState)
                is ScreenTileScreenTilesBroadcastData.DismissNavigationDrawer -> closeNavigationDrawer(navigationDrawerState)
            }
        }
    }

    @Composable
    private fun TileRenderingScope.StackableOverlays(
        overlays: ImmutableMap<String, ScreenTileSchema.StackableOverlay>
    ) {
        // Overlays are composed in the map's iteration order, so a later entry is composed after,
        // and layered over, an earlier one.
        overlays.forEach { (overlayId, overlay) ->
            // Ensure each overlay instance has stable identity
            key(overlayId) {
                when (overlay) {
                    is ScreenTileSchema.StackableOverlay.BottomSheet -> {
                        BottomSheetOverlay(instanceKey = overlayId, overlay = overlay)
                    }

                    is ScreenTileSchema.StackableOverlay.ModalBottomSheet -> {
                        ModalBottomSheetOverlay(instanceKey = overlayId, overlay = overlay)
                    }

                    is ScreenTileSchema.StackableOverlay.Dialog -> {
                        DialogOverlay(instanceKey = overlayId, overlay = overlay)
                    }
                }
            }
        }
    }

    @Composable
    private fun TileRenderingScope.BottomSheetOverlay(
        instanceKey: String,
        overlay: ScreenTileSchema.StackableOverlay.BottomSheet
    ) {
        // Partial expansion is skipped unless the schema allows it, so by default the sheet goes
        // straight between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = !overlay.allowsPartialExpansion)
        val overlayDisplayCallbackHolder = koinInject<OverlayDisplayCallbackHolder>()

        // Runs for both a user dismissal and a schema-requested one. It cancels the job registered
        // under this key, then reports completion with the same key.
        val onDismiss: () -> Unit = {
            overlayDisplayCallbackHolder.cancel(instanceKey)
            dispatchEvent(ScreenTileEvents.OnDismissOverlayFinished(instanceKey))
        }

        // Register a job for this overlay instance and cancel it on dismiss
        LaunchedEffect(instanceKey) {
            // The registered job is this effect's own coroutine, so cancelling it in onDismiss
            // also stops fireBottomSheetOverlay if it is still suspended.
            overlayDisplayCallbackHolder.setJob(
                instanceKey = instanceKey,
                job = coroutineContext.job
            )
            fireBottomSheetOverlay(overlayDisplayCallbackHolder, instanceKey)
        }

        // Show the sheet when it first appears
        LaunchedEffect(Unit) {
            // The remembered sheet state starts hidden, so this animates the sheet in once, when
            // the overlay enters composition.
            sheetState.show()
        }

        // Handle dismissal request
        LaunchedEffect(overlay.isDismissing) {
            // The sheet is hidden first so its exit animation finishes before the dismissal is
            // reported. The effect restarts whenever the flag changes, but it acts only when the
            // flag becomes true.
            if (overlay.isDismissing) {
                sheetState.hide()
                onDismiss()
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The built-in drag handle is turned off because SheetContent draws its own. Drag
            // gestures and the back handler are enabled only for cancellable overlays, and the
            // width is capped at 400 dp.
            BottomSheet(
                content = {
                    SheetContent(
                        isCancellable = overlay.isCancellable,
                        fill = overlay.fill,
                    ) {
                        RenderChildren(overlay.tiles)
                    }
                },
                state = sheetState,
                onDismissRequest = onDismiss,
                maxWidth = 400.dp,
                gesturesEnabled = overlay.isCancellable,
                backHandlerEnabled = overlay.isCancellable,
                dragHandle = null
            )
        }
    }

    @Composable
    private fun TileRenderingScope.ModalBottomSheetOverlay(
        instanceKey: String,
        overlay: ScreenTileSchema.StackableOverlay.ModalBottomSheet
    ) {
        // Same show, register and dismiss flow as BottomSheetOverlay, but in a modal window where
        // back press and outside clicks also follow isCancellable.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = !overlay.allowsPartialExpansion)
        val overlayDisplayCallbackHolder = koinInject<OverlayDisplayCallbackHolder>()

        val onDismiss: () -> Unit = {
            overlayDisplayCallbackHolder.cancel(instanceKey)
            dispatchEvent(ScreenTileEvents.OnDismissOverlayFinished(instanceKey))
        }

        // Register a job for this overlay instance and cancel it on dismiss
        LaunchedEffect(instanceKey) {
            overlayDisplayCallbackHolder.setJob(
                instanceKey = instanceKey,
                job = coroutineContext.job
            )
            fireModalBottomSheetOverlay(overlayDisplayCallbackHolder, instanceKey)
        }

        // Show the sheet when it first appears
        LaunchedEffect(Unit) {
            sheetState.show()
        }

        // Handle dismissal request
        LaunchedEffect(overlay.isDismissing) {
            if (overlay.isDismissing) {
                sheetState.hide()
                onDismiss()
            }
        }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            sheetMaxWidth = 400.dp,
            sheetGesturesEnabled = overlay.isCancellable,
            dragHandle = null,
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = overlay.isCancellable,
                shouldDismissOnClickOutside = overlay.isCancellable,
            )
        ) {
            SheetContent(
                isCancellable = overlay.isCancellable,
                fill = overlay.fill,
            ) {
                RenderChildren(overlay.tiles)
            }
        }
    }

    @Composable
    private fun SheetContent(
        isCancellable: Boolean,
        fill: Boolean,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // With fill the column takes the sheet's full height; otherwise it wraps its children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (fill) Modifier.fillMaxHeight() else Modifier
                )
        ) {
            // A cancellable sheet shows a centred drag handle. A non-cancellable one reserves a
            // blank 44 dp square in its place, so the content still starts below a gap.
            if (isCancellable) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    BottomSheetDefaults.DragHandle()
                }
            } else {
                Box(modifier = Modifier.size(44.dp))
            }

            content()
        }
    }

    @Composable
    private fun TileRenderingScope.DialogOverlay(
        instanceKey: String,
        overlay: ScreenTileSchema.StackableOverlay.Dialog
    ) {
        // Unlike the sheets there is no sheet state to animate, so a dismissal request calls
        // onDismiss straight away.
        val overlayDisplayCallbackHolder = koinInject<OverlayDisplayCallbackHolder>()

        val onDismiss: () -> Unit = {
            overlayDisplayCallbackHolder.cancel(instanceKey)
            dispatchEvent(ScreenTileEvents.OnDismissOverlayFinished(instanceKey))
        }

        // Register a job for this overlay instance and cancel it on dismiss
        LaunchedEffect(instanceKey) {
            overlayDisplayCallbackHolder.setJob(
                instanceKey = instanceKey,
                job = coroutineContext.job
            )
            fireDialogOverlay(overlayDisplayCallbackHolder, instanceKey)
        }

        // Handle dismissal request
        LaunchedEffect(overlay.isDismissing) {
            if (overlay.isDismissing) {
                onDismiss()
            }
        }

        // The callback is also gated on isCancellable, so even a dismiss request that got past the
        // dialog properties leaves a non-cancellable dialog open.
        BasicAlertDialog(
            onDismissRequest = { if (overlay.isCancellable) onDismiss() },
            properties = DialogProperties(
                dismissOnBackPress = overlay.isCancellable,
                dismissOnClickOutside = overlay.isCancellable,
                usePlatformDefaultWidth = overlay.usePlatformDefaultWidth
            )
        ) {
            // The surface fills the dialog's width, which is the platform default width unless
            // usePlatformDefaultWidth is false, and wraps its height.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                color = MaterialTheme.colorScheme.surface
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                    RenderChildren(overlay.tiles)
                }
            }
        }
    }

    @Composable
    private fun SnackbarOverlay(
        hostState: SnackbarHostState,
        bottomPadding: Dp = 24.dp,
    ) {
        // Reading the current snackbar in composition makes this overlay recompose whenever a
        // snackbar appears or goes away.
        val data = hostState.currentSnackbarData

        // Keeps overlay layer mounted briefly after snackbar disappears
        var isLayerVisible by remember { mutableStateOf(false) }

        // Toggle/hoist overlay visibility based on snackbar activity
        LaunchedEffect(data) {
            // A new snackbar shows the layer at once. When none is left, the layer stays for the
            // grace period. If a snackbar arrives during that delay, the effect restarts under the
            // new key and the pending hide is cancelled.
            if (data != null) {
                isLayerVisible = true
            } else {
                // Wait a tiny bit before removing the overlay
                delay(snackbarLayerGracePeriod)
                if (isActive) {
                    isLayerVisible = false
                }
            }
        }

        // While hidden, no Popup is composed, so no extra window sits over the screen.
        if (!isLayerVisible) return

        // Convert the bottom padding to pixels
        val bottomPaddingPx = with(LocalDensity.current) { bottomPadding.roundToPx() }

        // Anchor the popup at the bottom center of the window
        val positionProvider = remember(bottomPaddingPx) {
            BottomCenterPositionProvider(bottomPaddingPx = bottomPaddingPx)
        }

        // Being non-focusable, the popup does not take focus or back presses from the screen
        // beneath it.
        Popup(
            popupPositionProvider = positionProvider,
            properties = PopupProperties(
                focusable = false
            ),
        ) {
            SnackbarHost(hostState = hostState)
        }
    }

    /**
     * Places the popup against the whole window and ignores the anchor bounds and layout
     * direction.
     */
    private class BottomCenterPositionProvider(private val bottomPaddingPx: Int) : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {
            // The popup is centred horizontally. For example, a 1080 px wide window and a 600 px
            // popup give x = 240; a popup wider than the window gives a negative x.
            val x = (windowSize.width - popupContentSize.width) / 2
            // The popup's bottom edge sits the padding above the window's bottom. For example, a
            // 2400 px tall window, a 150 px popup and 66 px of padding give y = 2184.
            val y = windowSize.height - popupContentSize.height - bottomPaddingPx
            return IntOffset(x, y)
        }
    }

    /**
     * Delay before the snackbar layer is removed once no snackbar is showing.
     */
    private val snackbarLayerGracePeriod = 0.2.toDuration(DurationUnit.SECONDS)
}
