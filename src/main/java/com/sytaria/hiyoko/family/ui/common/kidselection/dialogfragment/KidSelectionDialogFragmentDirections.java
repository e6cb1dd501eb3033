package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment;

public final class KidSelectionDialogFragmentDirections {
    
    /**
     * Holds no state; the value is always 0.
     */
    public static final int $stable = 0;
    
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final KidSelectionDialogDirectionsCompanion Companion = new KidSelectionDialogDirectionsCompanion();
}
