/*
 * Passes this package's name to the inherited quiz.MoreAppsTest constructor.
 */
package com.nortetix.shelovesyou;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.shelovesyou");
    }
}
