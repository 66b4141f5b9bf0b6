/*
 * Declares the C2D_MESSAGE permission name as one compile-time string constant.
 */
package com.nortetix.attractive;

public final class Manifest {



    public static final class permission {

        public static final String C2D_MESSAGE = "com.nortetix.attractive.permission.C2D_MESSAGE";
    }
}
