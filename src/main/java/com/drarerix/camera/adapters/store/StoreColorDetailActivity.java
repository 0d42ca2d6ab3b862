/*
 * Shows the detail screen for one color item passed in as an intent extra, listing it through a
 * StoreColorDetailAdapter and driving a bottom download button. The button's state comes from the
 * item's level, the color ids saved in AppPrefs and CameraApplication.initialized. Tapping the
 * button either saves the color, refreshes the button and logs a download event, or, once the
 * button shows string j4, closes the store list screen and opens photo selection. A local
 * broadcast receiver built with this activity is registered in onCreate and unregistered in
 * onDestroy. Static helpers let outside code read the item, refresh the button and log the
 * download.
 */
package com.drarerix.camera.adapters.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ActivityStack;
import com.talmetec.AdManager2;
import com.talmetec.AppPrefs;
import com.talmetec.BaseActivity;
import com.talmetec.EventTracker;
import com.talmetec.StoreColorDetailReceiver;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import w.umo.app.CameraApplication;

import java.util.Set;

public class StoreColorDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.ip)
    TextView mTvToolbarName;
    @BindView(R.id.it)
    ImageView mIvShare;
    @BindView(R.id.iu)
    DownLoadBottomProgressView mDownLoadBottomProgressView;
    @BindView(R.id.iw)
    RecyclerView mRecyclerView;

    private StoreColorDetailAdapter adapter;
    private ColorItemBean colorItemBean;

    /**
     * Built at field initialisation with this activity. onCreate registers it for the
     * "action_update_view" and "ACTION_COLOR" actions.
     */
    private BroadcastReceiver receiver = new StoreColorDetailReceiver(this);

    public static void trackDownload(StoreColorDetailActivity activity) {
        activity.trackDownloadEvent();
    }

    private void trackDownloadEvent() {
        if (colorItemBean != null) {
            // Sends the item id and a fixed count of 1, both as strings. Nothing is sent when no
            // item was loaded.
            EventTracker.getInstance().track("store_color_dl", String.valueOf(colorItemBean.getId()), String.valueOf(1));
        }
    }

    /**
     * Needs colorItemBean to be set. onCreate reads it from the intent before calling this.
     */
    private void updateDownloadButton() {
        int level = colorItemBean.level;
        Set<Integer> colors = AppPrefs.getInstance().getColors();
        // Example: with initialized false, level 2 and an id missing from the saved set, the
        // button shows the download icon and string j1. A level of 0, a saved id or initialized
        // true each hides the icon and shows string j4.
        if (!CameraApplication.initialized && level != 0 && !colors.contains(colorItemBean.id)) {
            mDownLoadBottomProgressView.showDownloadIcon();
            mDownLoadBottomProgressView.setButtonText(getString(R.string.j1));
            mDownLoadBottomProgressView.setDownLoadIconRes(R.drawable.tl);
        } else {
            mDownLoadBottomProgressView.hideDownloadIcon();
            mDownLoadBottomProgressView.setButtonText(getString(R.string.j4));
        }
    }

    public static ColorItemBean getColorItemBean(StoreColorDetailActivity activity) {
        return activity.colorItemBean;
    }

    /**
     * The bean goes in as a Parcelable under "color_item_bean", the same key onCreate reads back.
     */
    public static void start(Context context, ColorItemBean bean) {
        Intent intent = new Intent(context, StoreColorDetailActivity.class);
        intent.putExtra("color_item_bean", bean);
        context.startActivity(intent);
    }

    public static void refreshDownloadButton(StoreColorDetailActivity activity) {
        activity.updateDownloadButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aq);
        ButterKnife.bind(this);

        IntentFilter intentFilter = new IntentFilter("action_update_view");
        intentFilter.addAction("ACTION_COLOR");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        // Read before the adapter and the button are set up, since both depend on it.
        colorItemBean = getIntent().getParcelableExtra("color_item_bean");

        mTvToolbarName.setText(getString(R.string.ek));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StoreColorDetailAdapter(this);
        adapter.setColorItem(colorItemBean);
        mRecyclerView.setAdapter(adapter);

        updateDownloadButton();

        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mDownLoadBottomProgressView.setOnClickListener(this);

        EventTracker.getInstance().trackPage("store_color_detail", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gk:
                finish();
                break;
            case R.id.it:
                new Share().shareMorePlatform(this);
                break;
            case R.id.iu:
                // The branch is chosen from the text the button currently shows, compared with
                // string j4 ignoring case. The button text therefore acts as the download state.
                String buttonText = mDownLoadBottomProgressView.getButtonText().toString();
                boolean equalsIgnoreCase = getString(R.string.j4).equalsIgnoreCase(buttonText);
                if (equalsIgnoreCase) {
                    // The store list activity is finished before photo selection opens.
                    ActivityStack.getInstance().finishActivityOfClass(StoreColorListActivity.class);

                    PhotoSelectActivity.startFrom(this,"from_font_store");
                } else {
                    AdManager2.getInstance().loadNativeAdSimple("start_page", null, R.layout.f9, null, false);
                    //1. update prefs
                    AppPrefs.getInstance().addColor(colorItemBean.id);
                    //2. refresh download button
                    updateDownloadButton();
                    //3.track downloading event
                    trackDownloadEvent();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is assigned when the field is initialised, so this check passes whenever
        // that assignment has run.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }
}
