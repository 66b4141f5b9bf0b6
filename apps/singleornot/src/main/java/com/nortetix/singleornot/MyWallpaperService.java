/*
 * Wallpaper service whose engine is the default WallpaperService.Engine, with no drawing of its
 * own.
 */
package com.nortetix.singleornot;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();

    }
}
