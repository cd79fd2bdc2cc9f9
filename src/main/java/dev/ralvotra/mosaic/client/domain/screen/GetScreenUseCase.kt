package dev.ralvotra.mosaic.client.domain.screen

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.data.models.screen.ScreenModel
import dev.ralvotra.mosaic.core.domain.base.UseCase
import io.ktor.http.HttpMethod

/**
 * Use case for fetching a screen by its ID.
 */
class GetScreenUseCase(
    private val repository: MosaicRepository
) : UseCase<ScreenModel, GetScreenUseCase.Params>() {

    /**
     * Parameters for fetching a screen.
     * @property screenId ID of the screen to fetch.
     * @property headers Optional headers for the request.
     * @property body Optional body for the request.
     * @property httpMethod HTTP method for the request.
     * @property timeoutMillis Optional timeout for the request.
     */
    data class Params(
        val screenId: String,
        val headers: Map<String, String>?,
        val body: Any?,
        val httpMethod: HttpMethod,
        val timeoutMillis: Long? = null
    )

    override suspend fun execute(params: Params): Result<ScreenModel> {
        /**
         * Null headers, body and timeoutMillis stay null. No defaults are filled in here, so the
         * repository decides what a missing value means. Its Result is returned unchanged, without
         * mapping or retry.
         */
        return repository.getScreen(
            screenId = params.screenId,
            headers = params.headers,
            body = params.body,
            httpMethod = params.httpMethod,
            timeoutMillis = params.timeoutMillis
        )
    }
}
