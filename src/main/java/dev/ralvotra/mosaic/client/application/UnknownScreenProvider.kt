/*
 * Fallback for an unrecognised screen: it never returns and always throws IllegalStateException,
 * with the given value, including null, in the message.
 */
package dev.ralvotra.mosaic.client.application

public object UnknownScreenProvider : (Any?) -> Nothing {
    override fun invoke(it: Any?): Nothing {
        error("Unknown screen $it")
    }
}
