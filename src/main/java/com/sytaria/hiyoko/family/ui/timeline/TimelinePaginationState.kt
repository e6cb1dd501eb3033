package com.sytaria.hiyoko.family.ui.timeline

/** Whether the last timeline load ended well. */
enum class TimelinePaginationState { IDLE, ERROR }
