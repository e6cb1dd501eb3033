package com.sytaria.hiyoko.shared.domain.attendance

/**
 * Whether a punch marks the kid's arrival at school or leaving it.
 */
enum class PunchType {
    ARRIVAL,
    LEAVE;
}
