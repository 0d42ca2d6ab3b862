package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.BottomGridDialog;
import com.talmetec.DownloadConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Result and share: the editor's save hands a JPEG to the result card; its animation ends on the share row;
 *  Facebook (absent) toasts, Twitter (present) gets the JPEG, the app list shares with the picked app, the photo opens
 *  a preview, "take photo" opens the home answering 202, back answers 203. */
public class ShareResultTest extends AppTestBase {

    @Test
    public void resultCardSharesToAppsPreviewsAndGoesBack() throws Exception {
        File photo = new File(DownloadConfig.photoDirectory, "result.jpg");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(twitter);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/jpeg");
        pm.addIntentFilterForActivity(twitter, send);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(twitter, launcher);

        CameraActivity home = startHome();
        ShareActivity.start(home, "result", 0);
        ShareActivity share = next(home, ShareActivity.class);
        LinearLayout cards = (LinearLayout) share.findViewById(R.id.share_vp);
        assertEquals(1, cards.getChildCount());
        View card = cards.getChildAt(0);
        assertNotNull(((ImageView) card.findViewById(R.id.un)).getDrawable());
        settle(6000);
        assertEquals(View.VISIBLE, card.findViewById(R.id.uu).getVisibility());

        card.findViewById(R.id.uw).performClick();
        assertEquals(share.getString(R.string.ca), ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.uy).performClick();
        assertSharedTo(share, twitter, photo);

        card.findViewById(R.id.uz).performClick();
        BottomGridDialog apps = (BottomGridDialog) ShadowDialog.getLatestDialog();
        RecyclerView grid = apps.findViewById(R.id.v2);
        settle(100);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.v4).performClick();
        assertSharedTo(share, twitter, photo);
        assertTrue(!apps.isShowing());

        card.findViewById(R.id.un).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertEquals(200, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.n2)).getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.ie).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertEquals(202, shadowOf(share).getResultCode());
        share.findViewById(R.id.gk).performClick();
        assertEquals(203, shadowOf(share).getResultCode());
        assertTrue(share.isFinishing());
    }

    private static void assertSharedTo(ShareActivity share, ComponentName app, File photo) {
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(app, sent.getComponent());
        assertEquals(Uri.fromFile(photo), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
