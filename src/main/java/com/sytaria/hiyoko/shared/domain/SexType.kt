package com.sytaria.hiyoko.shared.domain

/**
 * code is the form sent and received in JSON.
 */
enum class SexType(val code: String) {
    MALE("male"),
    FEMALE("female"),
    OTHER("other");
}
