/*
 * Ties the shared quiz.WallpaperTest to this app's package name.
 */
package com.nortetix.heartbreaker;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.heartbreaker");
    }
}
