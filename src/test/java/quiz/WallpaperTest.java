/*
 * Checks that the package declares one live wallpaper service, guarded by the bind permission and
 * pointing at its wallpaper XML, and that the service, once created, returns an engine.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.service.wallpaper.WallpaperService;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's live wallpaper: registered for the system's wallpaper action, and giving an engine.
 */
public abstract class WallpaperTest extends AppTest {

    protected WallpaperTest(String pkg) {
        super(pkg);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wallpaperActionResolvesToServiceThatGivesAnEngine() throws Exception {
        // setPackage keeps the query to this app's own services.
        Intent action = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(pkg);
        List<ResolveInfo> found =
                app().getPackageManager().queryIntentServices(action, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        ServiceInfo info = found.get(0).serviceInfo;
        assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission);
        // The service's wallpaper meta-data must hold the id of the package's xml resource named
        // wallpaper.
        assertEquals(res("wallpaper", "xml"), info.metaData.getInt(WallpaperService.SERVICE_META_DATA));

        Class<? extends WallpaperService> type =
                (Class<? extends WallpaperService>) Class.forName(info.name);
        // create() runs the service's onCreate before onCreateEngine is called.
        WallpaperService service = Robolectric.buildService(type).create().get();
        assertNotNull(service.onCreateEngine());
    }
}
