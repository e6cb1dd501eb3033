/*
 * Three footer states, each a nested subclass with a single shared INSTANCE, so one object stands
 * for each state. None of them carries any data.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public abstract class FooterUiState {
  public static final class Disable extends FooterUiState {
    public static final FooterUiState.Disable INSTANCE = new FooterUiState.Disable();
  }

  public static final class Available extends FooterUiState {
    public static final FooterUiState.Available INSTANCE = new FooterUiState.Available();
  }

  public static final class NotCompleted extends FooterUiState {
    public static final FooterUiState.NotCompleted INSTANCE = new FooterUiState.NotCompleted();
  }
}
