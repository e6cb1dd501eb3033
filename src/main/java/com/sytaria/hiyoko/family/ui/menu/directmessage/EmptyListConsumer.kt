/*
 * Accepts a list and ignores it, so calling it has no effect.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

class EmptyListConsumer {
    suspend operator fun invoke(list: List<Any?>) {}
}
