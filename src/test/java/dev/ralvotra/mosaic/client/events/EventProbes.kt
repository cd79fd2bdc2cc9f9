/*
 * Helpers that let event tests observe side effects. dialogOn shows a dialog per trigger, visible
 * in the screen's overlays. keepOn copies the incoming data into the NetworkParametersHolder's
 * body, and column lays tiles out in a column tile.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenContext
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder

/** A child event that shows an empty dialog [dialogId] when [trigger] fires: [shown] lists them. */
fun dialogOn(trigger: String, dialogId: String = trigger) =
    event("display_dialog", trigger, """"dialogId":"$dialogId","tiles":[]""", id = "display_dialog-$dialogId")

/** The overlays the screen shows now, by id. */
fun ScreenContext.shown(): Set<String> = tilesManager.rootSchema.value!!.stackableOverlays.keys

/** A child event that keeps what [trigger] hands on, as the body of the network parameters: [kept] reads it. */
fun keepOn(trigger: String) = event("set_incoming_data_to_network_params_holder_body", trigger, "")

/**
 * Reads the body of the NetworkParametersHolder that Koin gives out, the one keepOn's events write
 * into. Tests poll it with awaitUntil.
 */
fun TestProgram.kept(): Any? = koin.get<NetworkParametersHolder>().body

/** [tiles] one under the other (a screen's own tiles lie on top of each other). */
fun column(vararg tiles: String) = """{"type":"column","id":"column","tiles":[${tiles.joinToString(",")}]}"""
