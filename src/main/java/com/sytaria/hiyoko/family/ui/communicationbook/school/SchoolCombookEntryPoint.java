/*
 * Marker interface with no members; SchoolCombookFragmentBase casts its component to it before
 * injecting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school;

public interface SchoolCombookEntryPoint {
}
