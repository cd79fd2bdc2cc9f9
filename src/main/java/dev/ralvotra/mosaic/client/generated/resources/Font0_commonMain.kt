/*
 * Declares five font resources: the Jost text face in upright and italic, plus three Material
 * Symbols icon fonts, each built lazily as a FontResource on first access. Each one points at a
 * single .ttf file under the shared MD prefix with no qualifiers, so one file serves every
 * configuration. The collector at the end is what exposes them by bare name to the all-fonts map.
 * A font added above without a matching put there can still be reached through its property but
 * not by name lookup.
 */
@file:OptIn(InternalResourceApi::class)

package dev.ralvotra.mosaic.client.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Same prefix as in Res, so jost resolves to
 * composeResources/dev.ralvotra.mosaic.client.generated.resources/font/jost.ttf.
 */
private const val MD: String = "composeResources/dev.ralvotra.mosaic.client.generated.resources/"

/**
 * The id is font: plus the property name, and the path uses that same name under font/.
 */
@ResourceContentHash(-1235295974)
public val Res.font.jost: FontResource by 
    lazy { FontResource(
  id = "font:jost",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/jost.ttf", -1, -1),
  )
) }

/**
 * Italic is a separate file and resource, not a style of jost.
 */
@ResourceContentHash(542326819)
public val Res.font.jostItalic: FontResource by 
    lazy { FontResource(
  id = "font:jostItalic",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/jostItalic.ttf", -1, -1),
  )
) }

/**
 * The three Material Symbols variants differ only in file, so switching icon style means picking a
 * different FontResource.
 */
@ResourceContentHash(-902450656)
public val Res.font.materialSymbolsOutlined: FontResource by 
    lazy { FontResource(
  id = "font:materialSymbolsOutlined",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/materialSymbolsOutlined.ttf", -1, -1),
  )
) }

@ResourceContentHash(896975316)
public val Res.font.materialSymbolsRounded: FontResource by 
    lazy { FontResource(
  id = "font:materialSymbolsRounded",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/materialSymbolsRounded.ttf", -1, -1),
  )
) }

@ResourceContentHash(-241584275)
public val Res.font.materialSymbolsSharp: FontResource by 
    lazy { FontResource(
  id = "font:materialSymbolsSharp",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/materialSymbolsSharp.ttf", -1, -1),
  )
) }

/**
 * Keys match the property names, e.g. materialSymbolsRounded maps to the resource whose id is
 * font:materialSymbolsRounded.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("jost", Res.font.jost)
  map.put("jostItalic", Res.font.jostItalic)
  map.put("materialSymbolsOutlined", Res.font.materialSymbolsOutlined)
  map.put("materialSymbolsRounded", Res.font.materialSymbolsRounded)
  map.put("materialSymbolsSharp", Res.font.materialSymbolsSharp)
}
