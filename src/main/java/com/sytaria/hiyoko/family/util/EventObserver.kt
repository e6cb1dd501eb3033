package com.sytaria.hiyoko.family.util

import androidx.lifecycle.Observer

/** Hands each [Event]'s content to [onEventUnhandledContent] once, the first time it is observed. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        if (value.handled) return
        value.handled = true
        onEventUnhandledContent(value.content)
    }
}
