package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PosterTempleteItem;
import com.drarerix.camera.fragment.PosterFragment;
import com.drarerix.camera.fragment.PuzzFragment;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.talmetec.BaseActivity;
import com.talmetec.PosterArgs;
import com.talmetec.PosterBitmapCallback;
import com.talmetec.PosterPositionReceiver;
import com.talmetec.PosterSaveTask;
import com.talmetec.PosterTypeListener;

import java.util.ArrayList;

/**
 * Collage editor with two modes: "Simple" layouts (PuzzFragment) and "Poster" templates (PosterFragment).
 */
public class SimplePosterActivity extends BaseActivity implements View.OnClickListener {
    public CameraLoadingView mClvSimpleposter;
    //水印序号，MaskActivity 的有序广播 "action" 修改
    public int posterCount;
    private RadioGroup mRgPosterType;
    private PuzzFragment puzzFragment;
    private PosterFragment posterFragment;
    private Fragment currentFragment;
    private Bitmap posterBitmap;
    private String outputPath;
    private PosterPositionReceiver positionReceiver;

    public static void startWithPhotosAndPosterId(Context context, ArrayList<String> photos, int posterId) {
        Intent intent = new Intent(context, SimplePosterActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        intent.putExtra("posterId", posterId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_poster);
        mClvSimpleposter = (CameraLoadingView) findViewById(R.id.simple_poster_loading);
        mRgPosterType = (RadioGroup) findViewById(R.id.simple_poster_type);
        findViewById(R.id.simple_poster_back).setOnClickListener(this);
        findViewById(R.id.simple_poster_save).setOnClickListener(this);

        ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        int posterId = getIntent().getIntExtra("posterId", 0);
        if (savedInstanceState != null) {
            puzzFragment = (PuzzFragment) getSupportFragmentManager().findFragmentByTag("puzz");
            posterFragment = (PosterFragment) getSupportFragmentManager().findFragmentByTag("poster");
        }
        if (puzzFragment == null || posterFragment == null) {
            puzzFragment = PuzzFragment.newInstance(photos);
            posterFragment = new PosterArgs(photos).newFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.simple_poster_container, puzzFragment, "puzz")
                    .add(R.id.simple_poster_container, posterFragment, "poster")
                    .hide(posterFragment)
                    .commit();
        }
        posterFragment.setSelectedPuzzId(posterId);
        currentFragment = puzzFragment;
        mRgPosterType.setOnCheckedChangeListener(new PosterTypeListener(this));
        if (posterId != 0) {
            mRgPosterType.check(R.id.simple_poster_poster);
        }

        positionReceiver = new PosterPositionReceiver(this);
        registerReceiver(positionReceiver, new IntentFilter("action"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回来时重新扫描模板（商店里可能下载了新的），并保持当前选中的模板
        PosterTempleteItem item = PosterFragment.getAdapter(posterFragment).getItem(PosterFragment.getSelectedIndex(posterFragment));
        if (item != null && item.getPuzzInfo() != null) {
            posterFragment.setSelectedPuzzId((int) item.getPuzzInfo().redId);
        }
        posterFragment.setNeedReload(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选图结果只交给当前显示的页面
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(positionReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.simple_poster_back:
                finish();
                break;
            case R.id.simple_poster_save:
                mClvSimpleposter.showLoading();
                if (currentFragment == puzzFragment) {
                    puzzFragment.applyConfig(new PosterBitmapCallback(this));
                } else {
                    new Thread(new PosterSaveTask(this)).start();
                }
                break;
        }
    }

    public static void selectTab(SimplePosterActivity activity, int checkedId) {
        boolean poster = checkedId == R.id.simple_poster_poster;
        activity.currentFragment = poster ? activity.posterFragment : activity.puzzFragment;
        activity.getSupportFragmentManager().beginTransaction()
                .hide(poster ? activity.puzzFragment : activity.posterFragment)
                .show(activity.currentFragment)
                .commit();
    }

    public static View getCapturedView(SimplePosterActivity activity) {
        return activity.posterFragment.mComplexLayout;
    }

    /** Draws the view into a bitmap of its size; null while it has no size (no template applied). */
    public static Bitmap captureView(SimplePosterActivity activity, View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void setPosterBitmap(SimplePosterActivity activity, Bitmap bitmap) {
        activity.posterBitmap = bitmap;
    }

    public static Bitmap getPosterBitmap(SimplePosterActivity activity) {
        return activity.posterBitmap;
    }

    public static void setOutputPath(SimplePosterActivity activity, String path) {
        activity.outputPath = path;
    }

    public static String getOutputPath(SimplePosterActivity activity) {
        return activity.outputPath;
    }
}
