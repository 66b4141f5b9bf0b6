/*
 * Passes this app's package name to the shared quiz.WallpaperTest checks.
 */
package com.nortetix.attractive;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.attractive");
    }
}
