package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmetec.BaseActivity;
import com.talmetec.DisplayUtils;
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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int barHeight = DisplayUtils.dpToPx(this, 48);
        TextView back = new TextView(this);
        back.setText("<");
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(barHeight, barHeight));
        modeButton = new TextView(this);
        modeButton.setGravity(Gravity.CENTER);
        modeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setMode(adapter.getMode() == ItemAction.DELETE ? ItemAction.MOVETOP : ItemAction.DELETE);
                updateModeButton();
            }
        });
        bar.addView(modeButton, new LinearLayout.LayoutParams(0, barHeight, 1));
        root.addView(bar);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StickerAdapter2(this);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateModeButton();
        StickerUtils.loadStickersAsync(new StickerListCallback(this));
    }

    private void updateModeButton() {
        modeButton.setText(adapter.getMode().name());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
