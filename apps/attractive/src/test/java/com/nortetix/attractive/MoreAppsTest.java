/*
 * Passes this app's package name to the shared quiz.MoreAppsTest checks.
 */
package com.nortetix.attractive;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.attractive");
    }
}
