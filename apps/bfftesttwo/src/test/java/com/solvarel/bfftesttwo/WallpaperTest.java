/*
 * Runs the shared quiz.WallpaperTest against this app's package name.
 */
package com.solvarel.bfftesttwo;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.solvarel.bfftesttwo");
    }
}
