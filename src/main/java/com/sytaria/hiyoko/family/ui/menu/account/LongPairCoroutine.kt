package com.sytaria.hiyoko.family.ui.menu.account

/**
 * 2つのLongをペアにまとめる
 */
private infix fun Long.toLongPair(num2: Long): Pair<Long, Long> = Pair<Long, Long>(this, num2)
