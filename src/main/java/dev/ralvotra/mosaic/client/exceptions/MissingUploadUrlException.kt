/*
 * Throwable whose fixed message says that no upload URL was available from either source.
 */
package dev.ralvotra.mosaic.client.exceptions

class MissingUploadUrlException :
    Throwable("No upload URL available: the schema url is null and no url was set in the NetworkParametersHolder")
