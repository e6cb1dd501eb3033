package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

/** Hilt entry point of AbsenceCombookFragment (the fragment component implements it). */
public interface AbsenceFragmentEntryPoint {
}
