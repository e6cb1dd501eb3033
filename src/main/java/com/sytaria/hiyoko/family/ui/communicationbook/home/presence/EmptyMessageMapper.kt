package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage

class EmptyMessageMapper {
    // The list is only passed on while no empty message is shown
    fun map(result: Triple<List<*>, *, *>?, message: EmptyMessage): List<*>? {
        // Any message other than NONE suppresses the list; a null result also yields null.
        return if (message == EmptyMessage.NONE) result?.first else null
    }

    companion object {
        /** A list under its empty message, as the submitted screen's collectors combine them. */
        fun invoke(result: Triple<List<*>, *, *>?, message: EmptyMessage) = EmptyMessageMapper().map(result, message)
    }
}
