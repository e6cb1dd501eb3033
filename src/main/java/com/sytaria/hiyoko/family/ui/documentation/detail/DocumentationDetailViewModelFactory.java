/*
 * Interface with no methods; DocumentationDetailFragmentBase injects an instance of it into the
 * detail fragment.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail;

public interface DocumentationDetailViewModelFactory {
}
