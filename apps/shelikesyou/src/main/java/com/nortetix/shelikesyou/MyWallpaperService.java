/*
 * Returns a plain WallpaperService.Engine with none of its callbacks overridden.
 */
package com.nortetix.shelikesyou;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
