/*
 * Runs two child activities, a camera screen and a store screen, inside a LocalActivityManager and
 * uses their decor views as the pages of a ViewPager. onCreate inflates and binds the layout, then
 * creates the manager. onResume builds the pages once and forwards resume to the children, and
 * onPause forwards stop. The static accessors let code outside this class read the manager and the
 * page list. The pager adapter and change listener both receive this activity.
 */
package com.drarerix.camera.activity;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.BaseActivity;
import com.talmetec.MainPagerChangeListener;
import com.talmetec.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager hosting child activities as pages.
 */
@Deprecated
public class MainViewPagerActivity extends BaseActivity {
    private LocalActivityManager localActivityManager;
    @BindView(R.id.hr)
    ViewPager mViewPager;
    private MainPagerAdapter pagerAdapter;
    private List<View> pageViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.af);
        ButterKnife.bind(this);
        // The true flag selects single-activity mode. dispatchCreate must follow so that saved
        // child state is handed back to the children.
        localActivityManager = new LocalActivityManager(this, true);
        localActivityManager.dispatchCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pages are built only on the first resume. The empty check keeps later resumes from
        // starting the children again and duplicating views.
        if (pageViews.isEmpty()) {
            initPages();
        }
        localActivityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        localActivityManager.dispatchStop();
    }


    private void initPages() {
        // One Intent is reused for both children. setClass and putExtra overwrite the earlier
        // values, so the store child is started with id 2 after the camera child got 1.
        Intent intent = new Intent();
        intent.setClass(this, CameraActivity.class);
        intent.putExtra("id", 1);
        View view1 = startChildActivity("cameraActivity", intent);
        pageViews.add(view1);
        intent.setClass(this, StoreActivity.class);
        intent.putExtra("id", 2);
        View view2 = startChildActivity("storeActivity", intent);
        pageViews.add(view2);
        // The adapter and listener are attached only after both decor views are in pageViews.
        pagerAdapter = new MainPagerAdapter(this);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(new MainPagerChangeListener(this));
    }


    private View startChildActivity(String id, Intent intent) {
        // Starts the child under the given id, or reuses an existing one, and returns its window's
        // decor view for use as a page.
        return localActivityManager.startActivity(id, intent).getDecorView();
    }

    /**
     * The static accessors expose private state to code outside this class, and getPageViews
     * returns the live list.
     */
    public static LocalActivityManager getLocalActivityManager(MainViewPagerActivity activity) {
        return activity.localActivityManager;
    }

    public static List getPageViews(MainViewPagerActivity activity) {
        return activity.pageViews;
    }
}
