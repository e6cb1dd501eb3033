package com.sytaria.hiyoko.shared.domain.error

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Helpers of the dependency bindings. */
object ErrorHelpers {
    /** A binding may not provide null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    fun createJson(config: JsonBuilder.() -> Unit): Json = Json(builderAction = config)
}
