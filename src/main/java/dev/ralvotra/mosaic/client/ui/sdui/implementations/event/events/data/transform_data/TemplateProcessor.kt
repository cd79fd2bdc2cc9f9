/*
 * Fills text templates with values read by dotted path from nested maps, and keeps a lone
 * placeholder's value with its own type.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.transform_data

/**
 * Fills templates from data: `{{key}}` stands for the value under key of a map, `{{a.b}}` for a
 * value in a nested map, `{{}}` for the whole data.
 */
object TemplateProcessor {
    /**
     * The lazy group stops before the trailing spaces, so group 1 holds the path without them: {{
     * a.b }} gives a.b.
     */
    private val placeholder = Regex("""\{\{\s*([^}]*?)\s*}}""")

    /** A template that is one placeholder gives its value as it is; any other gives a string. */
    fun applyTemplate(template: String, data: Any?): Any {
        // With data {a: {b: 5}}, the template {{a.b}} returns the Int 5, while "n={{a.b}}" returns
        // the string n=5.
        placeholder.matchEntire(template)?.let { return valueAt(data, it.groupValues[1]) }
        return placeholder.replace(template) { valueAt(data, it.groupValues[1]).toString() }
    }

    // A missing value throws, so that no half-filled template is handed on.
    private fun valueAt(data: Any?, path: String): Any =
        path.split('.').filter { it.isNotEmpty() }.fold(data) { value, key -> (value as? Map<*, *>)?.get(key) }
            ?: throw NoSuchElementException("No value at '$path'")
}
