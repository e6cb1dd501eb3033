/*
 * Wraps a list of drafts as one parameter; toString labels it Params.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

data class DirectMessageDraftParams(
    val draft: List<DirectMessageDraft>
) {
    override fun toString(): String = "Params(draft=$draft)"
}
