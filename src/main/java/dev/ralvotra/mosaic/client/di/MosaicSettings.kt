/*
 * Reads the program's two settings once. Each lookup tries a non-blank system property, then a
 * non-blank environment variable, then a built-in default.
 */
package dev.ralvotra.mosaic.client.di

import java.io.File

/**
 * The settings read once at start, each from a system property or else an environment variable:
 * the server's base URL (`mosaic.baseUrl` / `MOSAIC_BASE_URL`) and the folder that holds the
 * database and the app's files (`mosaic.dataDir` / `MOSAIC_DATA_DIR`).
 */
data class MosaicSettings(
    val baseUrl: String,
    val dataDirectory: File
) {
    companion object {
        /**
         * Falls back to a local server URL and to a .mosaic folder under the user.home property.
         */
        fun read(): MosaicSettings = MosaicSettings(
            baseUrl = setting("mosaic.baseUrl", "MOSAIC_BASE_URL") ?: "http://localhost:8080/",
            dataDirectory = File(setting("mosaic.dataDir", "MOSAIC_DATA_DIR") ?: "${System.getProperty("user.home")}/.mosaic")
        )

        /**
         * A blank value counts as unset, so -Dmosaic.baseUrl= with nothing after it still falls
         * through to MOSAIC_BASE_URL.
         */
        private fun setting(property: String, variable: String): String? =
            System.getProperty(property)?.takeIf { it.isNotBlank() } ?: System.getenv(variable)?.takeIf { it.isNotBlank() }
    }
}
