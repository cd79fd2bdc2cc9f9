/*
 * Downloads a file into memory, reporting progress, bytes and failure through the callbacks in
 * Params.
 */
package dev.ralvotra.mosaic.client.domain.download

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase
import io.ktor.http.HttpMethod

/**
 * Downloads into memory and hands the bytes to [Params.onSuccess].
 */
class DownloadFileToMemoryUseCase(private val repository: MosaicRepository) : UseCase<Unit, DownloadFileToMemoryUseCase.Params>() {

    data class Params(
        val url: String,
        val headers: Map<String, String>?,
        val body: Any?,
        val method: HttpMethod,
        val onProgress: suspend (Float) -> Unit,
        val onSuccess: suspend (ByteArray) -> Unit,
        val onFailure: suspend (Throwable) -> Unit
    )

    override suspend fun execute(params: Params): Result<Unit> {
        val result = repository.download(params.url, params.headers, params.body, params.method, params.onProgress)
        /**
         * Callbacks run before this returns. onSuccess is the only way the downloaded bytes leave
         * this use case.
         */
        result.onSuccess { params.onSuccess(it) }.onFailure { params.onFailure(it) }
        /**
         * map with an empty block turns the byte Result into a Unit one; a failure stays a
         * failure.
         */
        return result.map { }
    }
}
