/*
 * Live wallpaper service whose engine is the plain base Engine, which draws nothing of its own.
 */
package com.nortetix.needlove;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {

        return new Engine();
    }
}
