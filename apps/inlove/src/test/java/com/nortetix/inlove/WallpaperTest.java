/*
 * Runs the shared quiz.WallpaperTest checks for the com.nortetix.inlove package.
 */
package com.nortetix.inlove;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.inlove");
    }
}
