/*
 * A member-less final class; the confirmation directions class keeps one static instance of it.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation;

public final class ConfirmationDirectionsCompanion {
}
