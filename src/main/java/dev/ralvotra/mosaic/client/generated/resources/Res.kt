/*
 * Root of the generated resources. The nested kind objects only serve as receivers for resource
 * extension properties, and the two functions resolve a relative path against the shared prefix.
 */
package dev.ralvotra.mosaic.client.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * These objects have no members and exist so that access like Res.drawable.ic_mosaic_logo
   * resolves.
   */
  public object drawable
  
  public object string
  
  public object array
  
  public object plurals
  
  public object font
  
  /**
   * The path is relative, e.g. font/jost.ttf is read from that prefix followed by font/jost.ttf.
   */
  @OptIn(ExperimentalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/dev.ralvotra.mosaic.client.generated.resources/" + path)
  
  /**
   * Uses the same prefix as readBytes, so both calls resolve a path to the same file.
   */
  public fun getUri(path: String): String =
      getResourceUri("composeResources/dev.ralvotra.mosaic.client.generated.resources/" + path)
}
