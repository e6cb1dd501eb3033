/*
 * A final class with no declared members; the class selection directions class holds one static
 * instance.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection;

public final class ClassSelectionDirectionsCompanion {
}
