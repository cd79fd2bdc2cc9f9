package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder

/**
 * The scope in which a holder takes its tile's events; it can build holders for new children.
 */
abstract class TileEventScope : BuilderScope()
