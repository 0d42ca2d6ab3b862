package com.ralsadex.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarerix.camera.AppTestBase;
import com.google.gson.Gson;
import com.talmetec.AdItem;
import com.talmetec.server.AppServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen image ad: opened with an AdItem, it tells its owner it is shown, loads the image from the ad
 * server and then shows its label; a tap on the image reports a click and closes it, closing reports the end.
 * Without an image it closes at once.
 */
public class ImageAdPreviewTest extends AppTestBase {

    @Test
    public void previewShowsServedImageReportsShowClickAndCloseAndEndsWithoutImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(500);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.route("/adimg/", (m, p, q, h, b) -> new AppServer.Answer(200, "image/png", png.toByteArray()));

        final List<String> events = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getAction().substring(context.getPackageName().length())
                        + " " + ImagePreviewActivity.getMessage(intent) + " " + ImagePreviewActivity.getPayload(intent).matches(item()));
            }
        }, ImagePreviewActivity.addActions(app, new IntentFilter()));

        ImagePreviewActivity.startPreview(app, item(), "t1");
        Intent opened = shadowOf(app).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ImagePreviewActivity> controller =
                Robolectric.buildActivity(ImagePreviewActivity.class, opened).create().start().resume();
        ImagePreviewActivity preview = controller.get();
        settle(3000);
        String show = ImagePreviewActivity.getShowAction(app).substring(app.getPackageName().length());
        assertEquals(show + " t1 true", events.get(0));
        ViewGroup root = (ViewGroup) preview.findViewById(android.R.id.primary).getParent();
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        ImageView image = preview.findViewById(android.R.id.primary);
        assertTrue(image.getDrawable() != null);

        image.performClick();
        assertTrue(preview.isFinishing());
        String update = ImagePreviewActivity.getUpdateAction(app).substring(app.getPackageName().length());
        settle(100);
        assertEquals(update + " t1 true", events.get(1));
        controller.pause().stop().destroy();
        settle(100);
        String destroy = ImagePreviewActivity.getDestroyAction(app).substring(app.getPackageName().length());
        assertEquals(destroy + " t1 true", events.get(2));

        AdItem noImage = new Gson().fromJson("{\"id\":\"ad2\",\"details\":{}}", AdItem.class);
        ImagePreviewActivity.startPreview(app, noImage, "t2");
        ImagePreviewActivity empty = Robolectric.buildActivity(ImagePreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).create().get();
        assertTrue(empty.isFinishing());
    }

    static AdItem item() {
        return new Gson().fromJson("{\"id\":\"ad1\",\"details\":{\"imageInfo\":{\"imageUrl\":\"" + server.getBaseUrl()
                + "/adimg/1.png\",\"width\":300,\"height\":200}}}", AdItem.class);
    }
}
