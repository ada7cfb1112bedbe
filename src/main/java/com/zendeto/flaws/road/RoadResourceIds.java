/*
 * Holds three integer resource id constants in one final class.
 */
package com.zendeto.flaws.road;

public final class RoadResourceIds {
  public static final int resourceIdOne = 2131230915;

  public static final int resourceIdTwo = 2131231153;

  public static final int resourceIdThree = 2131231263;
}
