package dev.ralvotra.mosaic.client.application

public object `MosaicApplicationKt$MosaicApplicationSuccessContent$$inlined$entryProvider$default$1` : (Any?) -> Nothing {
    override fun invoke(it: Any?): Nothing {
        // Always throws IllegalStateException naming the key; Nothing means it never returns.
        error("Unknown screen $it")
    }
}
