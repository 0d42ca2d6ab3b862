package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseActivity;
import com.talmetec.ItemAction;
import com.talmetec.StickerAdapter2;
import com.talmetec.StickerListCallback;
import com.talmetec.StickerUtils;

/**
 * Manage the downloaded sticker packs: delete them, or move them to the top of the strip.
 * Returns to the caller (request 9527), which then reloads its stickers.
 */
public class StickerManagerActivity extends BaseActivity {
    private StickerAdapter2 adapter;
    private TextView modeButton;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StickerManagerActivity.class), requestCode);
    }

    public static StickerAdapter2 getAdapter(StickerManagerActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_manager);
        findViewById(R.id.sticker_manager_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        modeButton = (TextView) findViewById(R.id.sticker_manager_mode);
        modeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setMode(adapter.getMode() == ItemAction.DELETE ? ItemAction.MOVETOP : ItemAction.DELETE);
                updateModeButton();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sticker_manager_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StickerAdapter2(this);
        recyclerView.setAdapter(adapter);
        updateModeButton();
        StickerUtils.loadStickersAsync(new StickerListCallback(this));
    }

    private void updateModeButton() {
        modeButton.setText(adapter.getMode() == ItemAction.DELETE ? R.string.sticker_manager_delete
                : R.string.sticker_manager_move_top);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
