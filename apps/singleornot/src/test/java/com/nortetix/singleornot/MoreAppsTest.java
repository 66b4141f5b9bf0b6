/*
 * Runs the shared list-of-apps tests against this app's package.
 */
package com.nortetix.singleornot;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.singleornot");
    }
}
