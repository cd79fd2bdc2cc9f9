/*
 * Sits between callers and three sources: MosaicNetwork for the server, the two DAOs for key-value
 * rows, and a data folder split into files for the caller's files and cache for server answers.
 * Every public method wraps its work in resultOf, which moves it onto the IO dispatcher. Server
 * reads go through fetchText, which writes GET answers into cache files and reads them back on
 * connection errors, and getVersion keeps the stored version in step with the server. Values cross
 * the database as JSON text through encode and decode.
 */
package dev.ralvotra.mosaic.client.data.repository

import dev.ralvotra.mosaic.client.data.data_sources.database.daos.PlainDataDao
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.SegmentedDataDao
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.PlainDataEntity
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.SegmentedDataEntity
import dev.ralvotra.mosaic.client.data.data_sources.network.MosaicNetwork
import dev.ralvotra.mosaic.client.exceptions.NetworkResponseException
import dev.ralvotra.mosaic.core.data.models.graph.GraphModel
import dev.ralvotra.mosaic.core.data.models.screen.ScreenModel
import dev.ralvotra.mosaic.core.extensions.toAny
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import io.github.vinceglb.filekit.PlatformFile
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The one door to the server, the database and the app's own folder. Every method returns a
 * [Result]; nothing throws but cancellation.
 *
 * The initial graph and the screens fetched with GET are kept in a cache, which is read only when
 * the server can't be reached, and dropped when the server's version changes.
 */
class MosaicRepository(
    private val network: MosaicNetwork,
    private val plainDataDao: PlainDataDao,
    private val segmentedDataDao: SegmentedDataDao,
    private val serializer: MosaicSerializer,
    dataDirectory: File
) {
    /**
     * Layout under dataDirectory: files holds the caller's files, and cache holds
     * screens/<screenId>.json, graph.json and the version text.
     */
    private val filesDirectory = File(dataDirectory, "files")
    private val cacheDirectory = File(dataDirectory, "cache")
    private val screensCacheDirectory = File(cacheDirectory, "screens")
    private val graphCacheFile = File(cacheDirectory, "graph.json")
    private val versionCacheFile = File(cacheDirectory, "version")

    // Server

    suspend fun getInitialGraph(): Result<GraphModel> = resultOf {
        // The graph is always fetched with GET and kept in graph.json, so it can still load from
        // the cache when the server can't be reached.
        val text = fetchText(GRAPH_PATH, null, null, HttpMethod.Get, null, graphCacheFile)
        serializer.decodeFromString(GraphModel.serializer(), text)
    }

    suspend fun getScreen(
        screenId: String,
        headers: Map<String, String>?,
        body: Any?,
        httpMethod: HttpMethod,
        timeoutMillis: Long?
    ): Result<ScreenModel> = resultOf {
        // Only GET answers get a cache file. For example, screenId "home" is cached at
        // cache/screens/home.json, while a POST for the same screen is never written to the cache
        // or read from it.
        val cacheFile = if (httpMethod == HttpMethod.Get) File(screensCacheDirectory, "$screenId.json") else null
        val text = fetchText("$SCREENS_PATH/$screenId", headers, body, httpMethod, timeoutMillis, cacheFile)
        serializer.decodeFromString(ScreenModel.serializer(), text)
    }

    /**
     * Asks the server for its version; when it differs from the one stored, the cached screens
     * and graph belong to another version and are dropped.
     */
    suspend fun getVersion(): Result<Unit> = resultOf {
        // The version has no cache file, so when the server is unreachable this call fails and
        // nothing is dropped. trim removes surrounding whitespace, so a trailing newline doesn't
        // count as a change.
        val version = fetchText(VERSION_PATH, null, null, HttpMethod.Get, null, null).trim()
        // On a first run there is no stored version; it reads as null, so it always differs and
        // the caches are reset.
        val storedVersion = versionCacheFile.takeIf { it.exists() }?.readText()
        if (storedVersion != version) {
            // The version file is kept here because it is overwritten just below.
            dropCachedFiles(dropScreensCache = true, dropInitialGraphCache = true, dropVersionCache = false)
            // The cache folder may be missing on a first run or after a drop, so it is made before
            // writing.
            cacheDirectory.mkdirs()
            versionCacheFile.writeText(version)
        }
    }

    suspend fun dropCaches(
        dropScreensCache: Boolean,
        dropInitialGraphCache: Boolean,
        dropVersionCache: Boolean
    ): Result<Unit> = resultOf {
        dropCachedFiles(dropScreensCache, dropInitialGraphCache, dropVersionCache)
    }

    /** Any status is a successful result here: the caller routes by status. */
    suspend fun sendNetworkRequest(
        url: String,
        headers: Map<String, String>?,
        body: Any?,
        httpMethod: HttpMethod,
        timeoutMillis: Long?
    ): Result<HttpResponse> = resultOf {
        // Only transport errors become a failed result; a 404 still succeeds, carrying its
        // response.
        network.request(url, headers, body, httpMethod, timeoutMillis)
    }

    /** Downloads the answer's bytes; a status other than 2xx gives [NetworkResponseException]. */
    suspend fun download(
        url: String,
        headers: Map<String, String>?,
        body: Any?,
        httpMethod: HttpMethod,
        onProgress: suspend (Float) -> Unit
    ): Result<ByteArray> = resultOf {
        val response = network.request(url, headers, body, httpMethod, onProgress = onProgress)
        // For example, a 404 fails with NetworkResponseException, which holds the status and the
        // body text, and no bytes are returned.
        if (!response.status.isSuccess()) throw NetworkResponseException(response.status, response.bodyAsText())
        response.bodyAsBytes()
    }

    // Files in the app's own folder

    suspend fun getFile(fileName: String): Result<ByteArray> = resultOf {
        // existingFile throws FileNotFoundException when the name isn't a regular file, and
        // resultOf turns that into a failure.
        existingFile(fileName).readBytes()
    }

    suspend fun getFileStreaming(fileName: String): Result<Flow<ByteArray>> = resultOf {
        val file = existingFile(fileName)
        flow {
            // The file is checked when the flow is made, but it is opened only when the flow is
            // collected; use closes it when the flow ends, fails or is cancelled.
            file.inputStream().use { input ->
                val buffer = ByteArray(CHUNK_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    // copyOf(read) emits only the bytes actually read, and a fresh array each
                    // time, because buffer is overwritten by the next read.
                    emit(buffer.copyOf(read))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getFilePlatformFile(fileName: String): Result<PlatformFile> = resultOf {
        PlatformFile(existingFile(fileName))
    }

    suspend fun saveFile(fileName: String, data: ByteArray): Result<Unit> = resultOf {
        val file = File(filesDirectory, fileName)
        // Parent folders are made, so names with subfolders such as a/b.bin can be saved; an
        // existing file is overwritten.
        file.parentFile.mkdirs()
        file.writeBytes(data)
    }

    suspend fun deleteFile(fileName: String): Result<Unit> = resultOf {
        // A missing file fails with FileNotFoundException; otherwise the result is Unit.
        existingFile(fileName).delete()
        Unit
    }

    // Plain data

    suspend fun getPlainData(dataKey: String): Result<Any?> = resultOf {
        // A missing row gives null, and so does a stored JSON null.
        plainDataDao.get(dataKey)?.data?.let(::decode)
    }

    suspend fun getPlainDataByIds(dataKeys: List<String>): Result<Map<String, Any>> = resultOf {
        // Keys with no row are absent from the map, so it can be smaller than dataKeys.
        plainDataDao.getByIds(dataKeys).toDataMap({ it.dataKey }, { it.data })
    }

    suspend fun getAllPlainData(): Result<Map<String, Any>> = resultOf {
        plainDataDao.getAll().toDataMap({ it.dataKey }, { it.data })
    }

    suspend fun savePlainData(dataKey: String, data: Any): Result<Unit> = resultOf {
        // Upsert replaces any value already stored under dataKey.
        plainDataDao.upsert(PlainDataEntity(dataKey, encode(data)))
    }

    suspend fun deletePlainData(dataKey: String): Result<Unit> = resultOf {
        plainDataDao.delete(dataKey)
    }

    suspend fun deletePlainDataByIds(dataKeys: List<String>): Result<Unit> = resultOf {
        plainDataDao.deleteByIds(dataKeys)
    }

    suspend fun wipePlainData(): Result<Unit> = resultOf {
        plainDataDao.wipe()
    }

    // Segmented data

    suspend fun getSegmentedData(segmentKey: String, dataKey: String): Result<Any?> = resultOf {
        segmentedDataDao.get(segmentKey, dataKey)?.data?.let(::decode)
    }

    suspend fun getSegmentedDataByIds(segmentKey: String, dataKeys: List<String>): Result<Map<String, Any>> = resultOf {
        segmentedDataDao.getByIds(segmentKey, dataKeys).toDataMap({ it.dataKey }, { it.data })
    }

    suspend fun getAllSegmentedData(segmentKey: String): Result<Map<String, Any>> = resultOf {
        segmentedDataDao.getAll(segmentKey).toDataMap({ it.dataKey }, { it.data })
    }

    suspend fun saveSegmentedData(segmentKey: String, dataKey: String, data: Any): Result<Unit> = resultOf {
        // The row is keyed by both keys, so the same dataKey can hold different values in
        // different segments.
        segmentedDataDao.upsert(SegmentedDataEntity(segmentKey, dataKey, encode(data)))
    }

    suspend fun deleteSegmentedData(segmentKey: String, dataKey: String): Result<Unit> = resultOf {
        segmentedDataDao.delete(segmentKey, dataKey)
    }

    suspend fun deleteSegmentedDataByIds(segmentKey: String, dataKeys: List<String>): Result<Unit> = resultOf {
        segmentedDataDao.deleteByIds(segmentKey, dataKeys)
    }

    suspend fun wipeSegmentedData(segmentKey: String): Result<Unit> = resultOf {
        segmentedDataDao.wipe(segmentKey)
    }

    // Helpers

    /**
     * Fetches a text answer. When [cacheFile] is given, a successful answer is kept there, and
     * when the server can't be reached the kept answer is returned instead.
     */
    private suspend fun fetchText(
        path: String,
        headers: Map<String, String>?,
        body: Any?,
        method: HttpMethod,
        timeoutMillis: Long?,
        cacheFile: File?
    ): String {
        // Only an IOException, such as a failed connection, falls back to the cache; other
        // exceptions pass straight through.
        val response = try {
            network.request(path, headers, body, method, timeoutMillis)
        } catch (e: IOException) {
            // An error status never reaches this point, because the client returns it as a
            // response, so the cache is used only when no answer arrived at all.
            if (cacheFile != null && cacheFile.exists()) return cacheFile.readText()
            throw e
        }
        val text = response.bodyAsText()
        // The body is read before the status check, so the exception can carry it, and an error
        // answer never replaces the cached copy.
        if (!response.status.isSuccess()) throw NetworkResponseException(response.status, text)
        // Each successful answer overwrites the cache file, so the file holds the latest good
        // answer.
        cacheFile?.let {
            it.parentFile.mkdirs()
            it.writeText(text)
        }
        return text
    }

    private fun dropCachedFiles(dropScreensCache: Boolean, dropInitialGraphCache: Boolean, dropVersionCache: Boolean) {
        // deleteRecursively removes the screens folder together with every cached screen; deleting
        // something that doesn't exist does nothing.
        if (dropScreensCache) screensCacheDirectory.deleteRecursively()
        if (dropInitialGraphCache) graphCacheFile.delete()
        if (dropVersionCache) versionCacheFile.delete()
    }

    /**
     * Only a regular file counts, so a folder or a missing name fails with FileNotFoundException.
     */
    private fun existingFile(fileName: String): File =
        File(filesDirectory, fileName).takeIf { it.isFile } ?: throw FileNotFoundException(fileName)

    /**
     * encode and decode form the JSON round trip used for every value stored in either table.
     */
    private fun encode(data: Any): String = data.toJsonElement().toString()

    /**
     * Parses with the program's Json settings, then turns the element back into plain Kotlin
     * values with toAny.
     */
    private fun decode(text: String): Any? = serializer.json.parseToJsonElement(text).toAny()

    /** Rows whose value is JSON null are left out, since the map holds non-null values. */
    private inline fun <E> List<E>.toDataMap(key: (E) -> String, data: (E) -> String): Map<String, Any> =
        buildMap { this@toDataMap.forEach { entity -> decode(data(entity))?.let { put(key(entity), it) } } }

    /**
     * Runs the block on the IO dispatcher. Any Throwable becomes Result.failure, except
     * CancellationException, which is rethrown so cancelling the caller still stops it.
     */
    private suspend inline fun <T> resultOf(crossinline block: suspend () -> T): Result<T> = try {
        Result.success(withContext(Dispatchers.IO) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private companion object {
        const val GRAPH_PATH = "graph"
        const val VERSION_PATH = "version"
        const val SCREENS_PATH = "screens"
        /**
         * Streaming reads at most 8 KiB into each emitted chunk.
         */
        const val CHUNK_SIZE = 8 * 1024
    }
}
