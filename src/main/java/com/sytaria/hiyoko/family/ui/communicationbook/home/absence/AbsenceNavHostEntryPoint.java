package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

/** Hilt entry point of SubmittedAbsenceCombookFragment (the fragment component implements it). */
public interface AbsenceNavHostEntryPoint {
}
