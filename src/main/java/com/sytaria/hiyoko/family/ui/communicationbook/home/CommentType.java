package com.sytaria.hiyoko.family.ui.communicationbook.home;

/**
 * Which comment field or photo a comment dialog edits.
 */
public enum CommentType {
  SUPPER_DETAILS,
  BREAKFAST_DETAILS,
  MEDICINE_DETAILS,
  HOSPITAL_RECORD,
  ABSENCE_COMMENT,
  PRESENCE_COMMENT,
  PHOTO,
  // The rows of the comm-book initial settings screen (PresenceCombookInitialSettingsFragment).
  FIRST,
  SECOND,
  THIRD,
  SLEEP,
  MEDICINE,
  HOSPITAL,
  HOME_SITUATIONS,
  PHYSICAL_CONDITION_DETAILS,
}
