/*
 * Reuses the shared quiz.MoreAppsTest, set up with this app's package name.
 */
package com.nortetix.needlove;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.needlove");
    }
}
