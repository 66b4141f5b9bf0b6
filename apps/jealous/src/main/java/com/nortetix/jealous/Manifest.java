/*
 * Exposes the app-specific permission name as a compile-time string constant.
 */
package com.nortetix.jealous;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.nortetix.jealous.permission.C2D_MESSAGE";
    }
}
