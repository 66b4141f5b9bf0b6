/*
 * Holds this app's C2D_MESSAGE permission name as a constant string.
 */
package com.solvarel.bfftesttwo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.solvarel.bfftesttwo.permission.C2D_MESSAGE";
    }
}
