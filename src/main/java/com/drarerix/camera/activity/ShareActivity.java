/*
 * Result screen. It shows the JPEG named in the intent as a PhotoCard, loads a native ad into the
 * ad layout, and answers two buttons. Callers start it for result with request code 102. The
 * take-photo button opens CameraActivity and sets result 202, and the back button sets 203 and
 * finishes. onDestroy cancels any share task still held.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.resultpage.PhotoCard;
import com.talmetec.DownloadConfig;
import com.talmetec.BaseActivity;
import com.talmetec.ShareAdListener;
import com.talmetec.AdManager2;
import com.talmetec.ResultPageAdapter;
import com.talmetec.TypedItem;
import com.talmetec.PhotoItem;
import com.talmetec.ShareTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ie)
    ImageView mIvTakePhoto;
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.id)
    TextView mTvSaveShare;
    private String bitmapPath;
    /**
     * Holds the sharetype extra, or -1 when it is absent, and is passed to both the card and the
     * adapter.
     */
    private int shareType;

    @BindView(R.id.share_vp)
    LinearLayout shareVp;


    private ResultPageAdapter shareAdapter;
    private List<TypedItem> shareCards;
    private ShareTask shareTask;

    @BindView(R.id.gy)
    public RelativeLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.al);
        ButterKnife.bind(this);
        mTvSaveShare.setVisibility(View.VISIBLE);
        mIvTakePhoto.setVisibility(View.VISIBLE);
        bindClicks();
        initAd();
        // shareType must be read before addPhotoCard, because that method passes it to PhotoCard.
        shareType = getIntent().getIntExtra("sharetype", -1);
        addPhotoCard();
        shareAdapter = new ResultPageAdapter(this, shareCards, shareType);
    }

    private void addPhotoCard() {
        shareCards = new ArrayList<>();
        String bitmapName = getIntent().getStringExtra("bitmapName");
        // The path is photoDirectory, a separator, the name and ".jpg". For example, the name
        // "IMG_1" gives photoDirectory + separator + "IMG_1.jpg". With no name, no card is added.
        if (bitmapName != null) {
            bitmapPath = DownloadConfig.photoDirectory +
                    File.separator + bitmapName + ".jpg";
            PhotoItem photoCard = new PhotoItem(bitmapPath);
            PhotoCard pc = new PhotoCard(this, photoCard, shareType);
            // getView(null) builds a new view, which goes straight into the share_vp container.
            View v = pc.getView(null);
            shareVp.addView(v);
        }
    }

    private void initAd() {
        // The "result_page" ad is sized from dimens io and in, with each pixel value truncated to
        // an int.
        AdManager2.getInstance().loadNativeAd("result_page", adLayout, R.layout.d0, (int) getResources().getDimension(R.dimen.io), (int)
                getResources().getDimension(R.dimen.in), new ShareAdListener(ShareActivity.this), true);
    }

    public static void start(Activity ctx, String bitmapString, int shareType) {
        Intent intent = new Intent(ctx, ShareActivity.class);
        intent.putExtra("bitmapName", bitmapString);
        intent.putExtra("sharetype", shareType);
        // Request code 102 is the one PhotoEditActivity checks in onActivityResult.
        ctx.startActivityForResult(intent, 102);
    }

    private void bindClicks() {
        mIvBack.setOnClickListener(this);
        mIvTakePhoto.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ie:
                // Starts CameraActivity and records result 202. PhotoEditActivity finishes itself
                // when it receives 202 for request 102.
                CameraActivity.start(this);
                setResult(202);
                break;
            case R.id.gk:
                // With result 203, PhotoEditActivity stays open and keeps editing.
                setResult(203);
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shareTask can be null, so it is cancelled only when set.
        if (shareTask != null) {
            shareTask.cancel();
        }

    }
}
