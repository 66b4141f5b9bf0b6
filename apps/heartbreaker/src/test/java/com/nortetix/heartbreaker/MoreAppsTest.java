/*
 * Ties the shared quiz.MoreAppsTest to this app's package name.
 */
package com.nortetix.heartbreaker;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.heartbreaker");
    }
}
