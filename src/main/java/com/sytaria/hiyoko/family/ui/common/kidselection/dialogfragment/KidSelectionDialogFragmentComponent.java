package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment;

/**
 * Is cast to FamilyComponentImpl during injection.
 */
public interface KidSelectionDialogFragmentComponent {
}
