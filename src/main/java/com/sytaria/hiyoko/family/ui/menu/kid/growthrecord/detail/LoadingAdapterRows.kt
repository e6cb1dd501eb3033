package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.family.ui.common.adapter.LoadingAdapter

// The loading row: one Unit shows it, no list hides it.
internal fun LoadingAdapter.show() = submitList(listOf(Unit))

internal fun LoadingAdapter.dismiss() = submitList(null)
