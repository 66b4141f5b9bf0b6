/*
 * Wallpaper service that answers each engine request with a new default Engine.
 */
package com.nortetix.attractive;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
