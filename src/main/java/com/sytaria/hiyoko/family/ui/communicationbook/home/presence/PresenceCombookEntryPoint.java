package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

/** Hilt entry point of SubmittedPresenceCombookFragment (the fragment component implements it). */
public interface PresenceCombookEntryPoint {
}
