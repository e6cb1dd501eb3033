package com.sytaria.hiyoko.family.ui.menu.account

// 成功時は何もしない
internal suspend fun unitHandler(unit: Unit) {}
