/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.nortetix.shelovesyou;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.nortetix.shelovesyou.permission.C2D_MESSAGE";
  }
}
