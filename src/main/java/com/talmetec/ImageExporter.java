package com.talmetec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;

import com.aisa.beauty.selfie.camera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageExporter {
    public static File saveWatermarkedImage(Context context, String outIamgePath, Bitmap bitmap, int watarmarkype) throws IOException {
        File outFile = null;
        if (null != bitmap) {
            Integer[] ints = {R.drawable.qh, R.drawable.pp, R.drawable.pr, R.drawable.pt, R.drawable.pv, R.drawable.px, R.drawable.pz, R.drawable.q1,
                              R.drawable.q3, R.drawable.q7, R.drawable.q9, R.drawable.qa, R.drawable.qc, R.drawable.qe, R.drawable.qg, R.drawable.qj,
                              R.drawable.ql, R.drawable.qn, R.drawable.qp, R.drawable.qr};
            Bitmap water = BitmapFactory.decodeResource(context.getResources(), ints[watarmarkype]);
            Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            int waterWidth = water.getWidth();
            int waterHeight = water.getHeight();
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            canvas.drawBitmap(water, (float) (bitmap.getWidth() - waterWidth), (float) (bitmap.getHeight() - waterHeight), null);
            canvas.save(31);
            canvas.restore();
            File outDirFile = new File(DownloadConfig.exportDir);
            if (!outDirFile.exists()) {
                FileUtils.createDirectory(DownloadConfig.exportDir);
            }
            outFile = new File(outDirFile, outIamgePath + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(outFile);
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(outFile));
            context.sendBroadcast(intent);
        }
        return outFile;
    }
}
