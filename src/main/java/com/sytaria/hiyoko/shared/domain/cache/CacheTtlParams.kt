package com.sytaria.hiyoko.shared.domain.cache

/**
 * The time, in epoch milliseconds, stored as the last health examination cache clear.
 */
data class CacheTtlParams(val ttl: Long)
