/*
 * Empty marker type that the confirmation fragment base casts its component to before it reads
 * injected dependencies.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation;

public interface KidMemoryInputDataConfirmationEntryPoint {

}
