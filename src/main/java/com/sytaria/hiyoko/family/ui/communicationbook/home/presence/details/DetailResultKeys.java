/*
 * Defines a request key and a bundle key for each of five details: temperature, toilet,
 * breastfeed, milk and sleep. Each value spells its own constant name, so no two keys are equal.
 * INSTANCE is one shared instance holding no state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public final class DetailResultKeys {
  public static final int $stable = 0;

  public static final String REQUEST_KEY_TEMPERATURE = "REQUEST_KEY_TEMPERATURE";

  public static final String BUNDLE_KEY_TEMPERATURE = "BUNDLE_KEY_TEMPERATURE";

  public static final String REQUEST_KEY_TOILET = "REQUEST_KEY_TOILET";

  public static final String BUNDLE_KEY_TOILET = "BUNDLE_KEY_TOILET";

  public static final String REQUEST_KEY_BREASTFEED = "REQUEST_KEY_BREASTFEED";

  public static final String BUNDLE_KEY_BREASTFEED = "BUNDLE_KEY_BREASTFEED";

  public static final String REQUEST_KEY_MILK = "REQUEST_KEY_MILK";

  public static final String BUNDLE_KEY_MILK = "BUNDLE_KEY_MILK";

  public static final String REQUEST_KEY_SLEEP = "REQUEST_KEY_SLEEP";

  public static final String BUNDLE_KEY_SLEEP = "BUNDLE_KEY_SLEEP";

  public static final DetailResultKeys INSTANCE = new DetailResultKeys();
}
