/*
 * Reuses quiz.WallpaperTest, configured only with the com.quatera.lovetest package name.
 */
package com.quatera.lovetest;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.quatera.lovetest");
    }
}
