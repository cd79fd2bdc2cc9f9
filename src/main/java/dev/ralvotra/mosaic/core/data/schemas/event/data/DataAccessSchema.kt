package dev.ralvotra.mosaic.core.data.schemas.event.data

import kotlinx.serialization.Serializable

/**
 * One access to stored data: a reading of get_data or a deletion of remove_data.
 */
@Serializable
data class DataAccessSchema(
    val dataSource: DataSourceSchema,
    val accessMode: AccessModeSchema
)
