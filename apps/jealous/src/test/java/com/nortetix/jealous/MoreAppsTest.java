/*
 * Runs the shared quiz.MoreAppsTest checks against this app's package name.
 */
package com.nortetix.jealous;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.jealous");
    }
}
