/*
 * Declares no methods; the confirmation Hilt fragment casts its generated component to it.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation;

public interface NurseryKidRegistrationConfirmationComponent {
}
