/*
 * Bundles a read request or update with a request id.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead

data class KidMemoryReadParams(
    val kidMemoryDataRequestOrUpdateRead: KidMemoryDataRequestOrUpdateRead,
    val requestId: Long
) {
    /**
     * Prints under the label Params rather than the class name, listing both fields.
     */
    override fun toString(): String =
        "Params(kidMemoryDataRequestOrUpdateRead=$kidMemoryDataRequestOrUpdateRead, requestId=$requestId)"
}
