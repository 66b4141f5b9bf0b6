/*
 * Runs the shared quiz.MoreAppsTest checks for the com.nortetix.inlove package.
 */
package com.nortetix.inlove;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.inlove");
    }
}
