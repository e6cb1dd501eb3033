/*
 * Wraps one code string; toString prints it under the label Params.
 */
package com.sytaria.hiyoko.shared.domain.registration

public data class CodeParams(val code: String) {
    override fun toString(): String = "Params(code=$code)"
}
