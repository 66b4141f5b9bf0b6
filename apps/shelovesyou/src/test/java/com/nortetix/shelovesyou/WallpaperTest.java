/*
 * Passes this package's name to the inherited quiz.WallpaperTest constructor.
 */
package com.nortetix.shelovesyou;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.shelovesyou");
    }
}
