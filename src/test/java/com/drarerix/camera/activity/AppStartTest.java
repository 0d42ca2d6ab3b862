package com.drarerix.camera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the launcher of the manifest, the permissions allowed as a user would, the home screen; writes target/home.png. */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherAsksPermissionsThenOpensHomeWhoseTabsSwitchToStore() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        splash.findViewById(R.id.splash_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});

        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, home).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertTrue(activity.pagerAdapter.getItem(0) instanceof CameraFragment);
        writePng(activity.getWindow().getDecorView(), new File("target/home.png"));

        activity.mainTabLayout.fourthTabButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.mViewPager.getCurrentItem());
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
