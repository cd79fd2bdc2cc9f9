package dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder

/**
 * Data that lives as long as the program.
 */
class ApplicationDataHolder : DataHolder()
