package com.sytaria.hiyoko.family.ui.menu.account

// 失敗時は何もしない
internal suspend fun emptyListHandler(errors: List<Any?>) {}
