package com.talmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.beans.store.StoreItemBean;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

/** The pack download that the store screens rest on: kept only when its md5 matches; a partial file resumes by Range. */
public class PackDownloadRulesTest extends AppTestBase {

    @Test
    public void packIsKeptOnlyWithItsMd5AndResumesFromAPartialFile() throws Exception {
        StoreItemBean pack = JsonUtils.fromJson(new String(get("/api/sticker/101"), "UTF-8"), StoreItemBean.class);
        String key = "sticker/101.zip";
        String path = DirUtils.resolvePath(key);
        File unzipped = new File(DownloadConfig.UNZIP_STICKER_DIR, "101/101");

        // the server's bytes under another md5: refused, nothing unzipped, not counted as downloaded
        ZipResource wrong = new ZipResource(key, pack.getZipUrl(), "0123456789abcdef0123456789abcdef", pack.getFileLength(), 0L, 0);
        assertEquals("failure", download(key, path, wrong, false));
        assertFalse(unzipped.exists());
        assertFalse(DownloadManager.getInstance().isDownloaded(path, wrong));

        // a pack the server does not have fails
        ZipResource missing = new ZipResource("sticker/999.zip", pack.getZipUrl().replace("101", "999"), pack.getFileMd5(), 10, 0L, 0);
        assertEquals("failure", download("sticker/999.zip", DirUtils.resolvePath("sticker/999.zip"), missing, false));

        // half the zip already on disk: the rest is asked with Range, the whole checks out and is unzipped
        byte[] zip = get("/resource/101/101.zip");
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(Arrays.copyOf(zip, zip.length / 2));
        }
        ZipResource right = new ZipResource(key, pack.getZipUrl(), pack.getFileMd5(), pack.getFileLength(), 0L, 0);
        assertEquals("success", download(key, path, right, true));
        assertTrue(unzipped.isFile());
        assertTrue(pack.isDownLoaded());
    }

    private static String download(String key, String path, ZipResource zip, boolean resume) throws Exception {
        final String[] result = {null};
        DownloadManager.getInstance().enqueue(key, 1, path, zip, resume, false, new DownloadListener() {
            @Override
            public void onSuccess(DownloadItem item) {
                result[0] = "success";
            }

            @Override
            public void onFailure(DownloadItem item, boolean interrupted, String errorMessage) {
                result[0] = "failure";
            }
        });
        for (int i = 0; i < 100 && result[0] == null; i++) {
            settle(100);
        }
        return result[0];
    }

    private static byte[] get(String path) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
