/*
 * Builds an int table indexed by SexType ordinal, so a switch on SexType can branch on fixed
 * numbers: MALE maps to 1, FEMALE to 2 and OTHER to 3. Any other constant keeps 0.
 */
package com.sytaria.hiyoko.shared.data.kid;

import com.sytaria.hiyoko.shared.domain.SexType;

public abstract class KidSexTypeMapping {
  public static final int[] $SwitchMap$com$sytaria$hiyoko$shared$domain$SexType = new int[SexType.values().length];

  static {
    try {
      $SwitchMap$com$sytaria$hiyoko$shared$domain$SexType[SexType.MALE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$sytaria$hiyoko$shared$domain$SexType[SexType.FEMALE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$sytaria$hiyoko$shared$domain$SexType[SexType.OTHER.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
  }
}
