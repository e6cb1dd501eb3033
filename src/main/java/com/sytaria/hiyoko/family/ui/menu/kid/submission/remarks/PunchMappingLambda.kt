package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

/** Index 14 of the merged mapping lambda (the one used here): the draft and its source as a pair. */
class PunchMappingLambda(arity: Int, completion: Any?, index: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(draft: Any?, source: Any?): Any? = Pair(draft, source)
}
