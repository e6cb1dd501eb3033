package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

/** Index 1 of the merged combining lambda (the one used here): the latest signals of both sources, paired. */
class KidStatusCombiner(arity: Int, completion: Any?, index: Int) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?) = first to second
}
