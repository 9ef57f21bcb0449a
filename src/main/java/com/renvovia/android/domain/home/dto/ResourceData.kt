package com.renvovia.android.domain.home.dto

/**
 * One entry of a home module's resource list: an image (ResourceImageData) or a recommended
 * goods item (ResourceGoodsData).
 */
interface ResourceData

/** What an entry that cannot be read becomes, so one bad entry does not fail the whole list. */
object ResourceDataNull : ResourceData
