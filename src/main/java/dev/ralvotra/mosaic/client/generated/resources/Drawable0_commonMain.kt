/*
 * Declares the logo drawable as a lazily built DrawableResource and registers it under its bare
 * name for the all-drawables map.
 */
@file:OptIn(InternalResourceApi::class)

package dev.ralvotra.mosaic.client.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix joined to each item's relative path.
 */
private const val MD: String = "composeResources/dev.ralvotra.mosaic.client.generated.resources/"

/**
 * A single item with an empty qualifier set, so one XML file serves every configuration.
 */
@ResourceContentHash(-2017602880)
public val Res.drawable.ic_mosaic_logo: DrawableResource by 
    lazy { DrawableResource(
  id = "drawable:ic_mosaic_logo",
  items = setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_mosaic_logo.xml", -1, -1),
  )
) }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // The key drops the drawable: prefix that the id carries.
  map.put("ic_mosaic_logo", Res.drawable.ic_mosaic_logo)
}
