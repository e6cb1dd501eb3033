/*
 * Declares no methods; the Hilt fragment casts its generated component to this type.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection;

public interface NurseryKidClassSelectionComponent {
}
