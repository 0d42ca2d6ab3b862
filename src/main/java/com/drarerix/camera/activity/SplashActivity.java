package com.drarerix.camera.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.ActivityHelper;
import com.talmetec.BaseActivity;
import com.talmetec.DialogBuilder;
import com.talmetec.PermissionResultListener;
import com.talmetec.SplashPermissionCallback;

/**
 * Launcher: asks for the camera and storage permissions, then opens the home screen.
 */
public class SplashActivity extends BaseActivity implements PermissionResultListener {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also true when the user comes back from the app's settings page
        if (!isFinishing() && hasPermissions()) {
            openHome();
        }
    }

    @OnClick({R.id.splash_allow, R.id.splash_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.splash_allow:
                ActivityHelper.requestPermissionsCompat(this, PERMISSIONS, 1);
                break;
            case R.id.splash_exit:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasPermissions()) {
            openHome();
        } else {
            new DialogBuilder().setListener(new SplashPermissionCallback(this))
                    .setMessage(getString(R.string.splash_rationale)).build(this).show();
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void openHome() {
        CameraActivity.start(this);
        finish();
    }
}
