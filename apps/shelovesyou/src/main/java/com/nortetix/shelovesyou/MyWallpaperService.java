/*
 * Supplies a plain, unsubclassed WallpaperService.Engine for each onCreateEngine call.
 */
package com.nortetix.shelovesyou;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

}
