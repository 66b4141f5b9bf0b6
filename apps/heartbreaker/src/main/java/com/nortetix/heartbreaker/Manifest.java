/*
 * Exposes one permission name constant, prefixed with this app's package.
 */
package com.nortetix.heartbreaker;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.nortetix.heartbreaker.permission.C2D_MESSAGE";
    }
}
