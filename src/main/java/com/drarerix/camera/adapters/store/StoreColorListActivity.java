/*
 * Lists every color pack from the app config and opens packs through a click listener. onCreate
 * binds the views, wires the back button to StoreColorListCloseListener, fills a ColorListAdapter
 * from AppConfig, attaches it, sets the item click handler and tracks the page view.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseActivity;
import com.talmetec.EventTracker;
import com.talmetec.StoreColorItemClickListener;
import com.talmetec.StoreColorListCloseListener;
import com.drarerix.camera.adapters.ColorListAdapter;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.widgets.StateView;

public class StoreColorListActivity extends BaseActivity {
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.ip)
    TextView mTvToolbarName;
    @BindView(R.id.iq)
    StateView mStateView;
    @BindView(R.id.ir)
    RecyclerView mColorRecyclerview;
    private ColorListAdapter colorListAdapter;

    /**
     * Starts the screen with no extras; all its data comes from AppConfig.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoreColorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap);
        ButterKnife.bind(this);

        // Closing is handled by StoreColorListCloseListener, which is given this activity.
        mIvBack.setOnClickListener(new StoreColorListCloseListener(this));

        mTvToolbarName.setText(getString(R.string.iv));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mColorRecyclerview.setLayoutManager(layoutManager);
        colorListAdapter = new ColorListAdapter(this);
        // Clearing first means the adapter holds exactly the config's list, even though it was
        // just created.
        colorListAdapter.clear();
        // The list is read once, when the screen is created, so later config changes show only
        // after the screen is reopened.
        colorListAdapter.addAll(AppConfig.getConfig(this).getColorItemBeanList());
        mColorRecyclerview.setAdapter(colorListAdapter);
        //item click listener
        colorListAdapter.setOnItemClickListener(new StoreColorItemClickListener(this));

        // Logs a view of the "store_color_list" page with an empty second value.
        EventTracker.getInstance().trackPage("store_color_list", "");
    }
}
