/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.nortetix.inlove;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.nortetix.inlove.permission.C2D_MESSAGE";
  }
}
