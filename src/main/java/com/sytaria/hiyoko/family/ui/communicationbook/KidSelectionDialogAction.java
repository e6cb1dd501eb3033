/*
 * Navigation action to the kid-selection dialog that carries one boolean argument, always true
 * from the no-arg constructor. Equality and hashing look only at that flag, so separate instances
 * compare equal.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytaria.hiyoko.family.R;

import org.jetbrains.annotations.NotNull;

public final class KidSelectionDialogAction implements androidx.navigation.NavDirections {
  public final boolean isAllFamilyRequired;

  public final int actionId;

  public KidSelectionDialogAction() {
    this.isAllFamilyRequired = true;
    actionId = R.id.action_commbookFragment_to_kidSelectionDialogFragment;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  @NotNull
  public final Bundle getArguments() {
    Bundle result = new Bundle();

    // The receiving side must look up this exact key string to read the flag.
    result.putBoolean("isAllFamilyRequired", this.isAllFamilyRequired);

    return result;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) return true;

    if (!(o instanceof KidSelectionDialogAction)) return false;

    KidSelectionDialogAction that = (KidSelectionDialogAction) o;

    // actionId is left out because every instance gets the same id from the constructor.
    return isAllFamilyRequired == that.isAllFamilyRequired;
  }

  @Override
  public final int hashCode() {
    // Maps the flag to 1 or 0, which matches equals: equal flags give equal hashes.
    return isAllFamilyRequired ? 1 : 0;
  }

  @NonNull
  @Override
  public final String toString() {
    return "ActionCommbookFragmentToKidSelectionDialogFragment(isAllFamilyRequired="
        + isAllFamilyRequired
        + ")";
  }
}
