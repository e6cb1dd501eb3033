/*
 * Pages of the home combook pager; ordinal order is pager order.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public enum HomeCombookPage {
  PRESENCE_SUBMITTED, ABSENCE_SUBMITTED, PRESENCE_DRAFT, ABSENCE_DRAFT;
}
