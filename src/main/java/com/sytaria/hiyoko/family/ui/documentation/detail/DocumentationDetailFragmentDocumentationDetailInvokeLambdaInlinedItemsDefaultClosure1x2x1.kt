/*
 * A single shared one-argument function object that ignores its input and always returns null.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import kotlin.jvm.internal.Lambda

object DocumentationDetailFragmentDocumentationDetailInvokeLambdaInlinedItemsDefaultClosure1x2x1 :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
