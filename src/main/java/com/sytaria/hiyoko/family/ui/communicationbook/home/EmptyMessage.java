package com.sytaria.hiyoko.family.ui.communicationbook.home;

/**
 * Types of empty combook message.
 */
public enum EmptyMessage {
  NOT_SENT,
  NOT_RECEIVED,
  UNAVAILABLE,
  NONE
}
