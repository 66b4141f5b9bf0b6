/*
 * Points the shared quiz.MoreAppsTest base at this app's package name.
 */
package com.nortetix.shelikesyou;

public class MoreAppsTest extends quiz.MoreAppsTest {

    public MoreAppsTest() {
        super("com.nortetix.shelikesyou");
    }
}
