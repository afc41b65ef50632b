/*
 * Serializable summary of stored records: a count plus the latest and oldest dates as Long values.
 */
package com.evlevel.device.data

import java.io.Serializable

data class JinsMemeStoreInfo(
    val count: Int,
    val latestDate: Long,
    val oldestDate: Long
) : Serializable
