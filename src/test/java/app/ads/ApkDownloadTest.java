package app.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.adsdk.lib.core.model.bean.PkgDownloadInfo;
import com.sdk.ad.core.download.ApkDownloadService;

/** An ad's apk download, once complete, takes its file's name, also while a second download runs. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    @Test
    public void eachCompletedDownloadTakesItsName() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class).create().get();
        long firstId = shadowOf(downloads).getRequestCount();
        service.onStartCommand(download("first"), 0, 1);
        service.onStartCommand(download("second"), 0, 2);

        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "first.apk.tmp"))) {
            out.write(1);
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, firstId));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(dir, "first.apk").isFile());
    }

    private static Intent download(String name) {
        return new Intent(ApkDownloadService.ACTION_DOWNLOAD).putExtra(ApkDownloadService.EXTRA_APK_INFO,
                new PkgDownloadInfo("http://localhost/" + name + ".apk", name, null, null, 0, 1));
    }
}
