package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The launcher refused: its dialog cancelled closes the app; refused once, the dialog's OK asks again; twice, OK
 *  tells why and opens the app's settings page; back from there with the permissions allowed, the home opens. */
public class LauncherRefusalTest extends AppTestBase {

    @Test
    public void refusedOnceAsksAgainTwiceOpensAppSettings() throws Exception {
        SplashActivity closed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        closed.findViewById(R.id.splash_allow).performClick();
        refuse(closed);
        ShadowDialog.getLatestDialog().cancel();
        settle(100);
        assertTrue(closed.isFinishing());   // the dialog refused too: the app closes

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        splash.findViewById(R.id.splash_allow).performClick();
        ShadowActivity.PermissionsRequest first = refuse(splash);
        ok(ShadowDialog.getLatestDialog());
        assertNotSame(first, refuse(splash));   // asked again
        assertNull(shadowOf(splash).getNextStartedActivity());
        ok(ShadowDialog.getLatestDialog());
        assertEquals(splash.getString(R.string.permission_denied_tip), ShadowToast.getTextOfLatestToast());
        settle(600);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        assertEquals(Uri.fromParts("package", splash.getPackageName(), null), page.getData());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.pause().resume();
        assertEquals(CameraActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static ShadowActivity.PermissionsRequest refuse(SplashActivity splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).clearNextStartedActivities();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        return request;
    }

    private static void ok(Dialog dialog) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, dialog.getContext().getString(android.R.string.ok),
                View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
