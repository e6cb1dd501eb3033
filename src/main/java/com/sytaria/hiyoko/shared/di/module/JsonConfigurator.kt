/*
 * Configures a kotlinx.serialization JsonBuilder: variant 0 only turns on encoding of default
 * values, while every other variant, PRETTY_JSON_CONFIG included, also ignores unknown keys when
 * decoding.
 */
package com.sytaria.hiyoko.shared.di.module

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(private val variant: Int) : Function1<JsonBuilder, Unit> {
    override operator fun invoke(config: JsonBuilder) {
        when (this.variant) {
            0 -> config.encodeDefaults = true
            else -> {
                config.encodeDefaults = true
                config.ignoreUnknownKeys = true
            }
        }
    }

    companion object {
        val DEFAULT_JSON_CONFIG = JsonConfigurator(0)
        val PRETTY_JSON_CONFIG = JsonConfigurator(1)
    }
}
