/*
 * Implements the documentation detail view model factory by storing the SwitchingProvider passed
 * at construction.
 */
package com.sytaria.hiyoko.family;

public final class DocumentationDetailBinder implements com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailViewModelFactory {
  public final SwitchingProvider target;

  public DocumentationDetailBinder(SwitchingProvider target) {
    this.target = target;
  }
}
