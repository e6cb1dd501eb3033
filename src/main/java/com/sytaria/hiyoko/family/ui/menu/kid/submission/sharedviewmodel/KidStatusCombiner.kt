package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

/** Index 1 of the merged combining lambda (the one used here): both sources only signal, so nothing is combined. */
class KidStatusCombiner(arity: Int, completion: Any?, index: Int) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(first: Any?, second: Any?) = Unit
}
