package com.sytaria.hiyoko.shared.data.user

/** A list holding just this value. */
fun <T> T.wrapInList(): List<T> = listOf(this)
