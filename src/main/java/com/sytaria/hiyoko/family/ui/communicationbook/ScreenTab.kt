package com.sytaria.hiyoko.family.ui.communicationbook

/** The comm book tabs, in page order, as the analytics report them. */
enum class ScreenTab {
    HOME, SCHOOL;

    companion object {
        fun from(position: Int): ScreenTab = entries[position]
    }
}
