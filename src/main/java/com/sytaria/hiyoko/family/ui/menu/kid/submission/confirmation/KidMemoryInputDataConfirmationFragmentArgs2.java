/*
 * Empty final class that declares no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation;

public final class KidMemoryInputDataConfirmationFragmentArgs2 {

}
