/*
 * Photo picker. AlbumPresenter is attached with this activity as its AlbumView, and showAlbums
 * then opens the Camera album's photo fragment if one exists, or otherwise the album list.
 * addPhotoTo is the static entry into addSelectedPhoto, which appends a thumbnail to the bottom
 * strip, records the path in selectedPaths while under maxCount, and refreshes the counter and
 * start button. switchFragment swaps the album and photo fragments in one container. The static
 * accessors let outside classes such as the click listeners and runnables read private state.
 */
package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;
import com.drarerix.camera.fragment.PhonePhotosFragment;
import com.talmetec.ImageLoader;
import com.talmetec.BaseActivity;
import com.talmetec.ConfirmClickListener;
import com.talmetec.BackClickListener;
import com.talmetec.AlbumClickListener;
import com.talmetec.PhotoSelectListener;
import com.talmetec.RemovePhotoClickListener;
import com.talmetec.ScrollDownRunnable;
import com.talmetec.PhotoCountComparator;
import com.talmetec.PathsCallback;
import com.talmetec.PhoneAlbumsArgs;
import com.talmetec.PhonePhotosArgs;
import com.talmetec.AlbumPresenter;
import com.talmetec.AlbumView;
import com.talmetec.AnimationUtils;
import com.talmetec.ToastUtils;
import com.talmetec.ImageDeleteLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSelectActivity extends BaseActivity implements AlbumView {
    @BindView(R.id.i6)
    public TextView mTvPhotocount;
    @BindView(R.id.i7)
    TextView mTvStart;
    @BindView(R.id.i9)
    public LinearLayout mLlSelectPhotos;
    @BindView(R.id.i5)
    RelativeLayout mRlBottom;
    @BindView(R.id.i8)
    public HorizontalScrollView mHsw;
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.iz)
    TextView mTvAlBumnName;
    @BindView(R.id.j2)
    ImageView mIvChange;
    @BindView(R.id.j1)
    LinearLayout mLlNameChange;
    @BindView(R.id.gr)
    TextView mTvMaxCount;
    @BindView(R.id.i3)
    RelativeLayout mRlPhotoSelect;
    private String fromSource; //if not use collage, there will no choice so don't show "ok"
    private String albumName;
    /**
     * Picked paths in pick order. Its size drives the counter text and the start button look, and
     * addSelectedPhoto adds only while the size is below maxCount.
     */
    private ArrayList<String> selectedPaths;
    /**
     * Albums from the last scan, sorted by PhotoCountComparator and handed to the album list
     * fragment when it is first created.
     */
    private ArrayList<PhoneAlbumItem> albumItems;
    private PathsCallback photoListener;
    private AlbumPresenter albumScanner;
    private PhonePhotosFragment photosFragment;
    private PhoneAlbumsFragment albumsFragment;
    /**
     * activeFragment is set during a switch. currentFragment keeps the last shown fragment so the
     * next switch can hide it.
     */
    private Fragment activeFragment;
    private Fragment currentFragment;
    /**
     * maxCount defaults to 5 and is replaced by requestedNumber whenever the intent carried a
     * number extra.
     */
    private int maxCount;
    private int albumId;
    /**
     * requestedNumber is -1 when the intent has no number extra. Any other value sets maxCount and
     * causes the id extra to be read.
     */
    private int requestedNumber;
    public boolean isForResult;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    private void initAlbumScanner() {
        albumScanner = new AlbumPresenter();
        albumScanner.attachView(this);
        albumScanner.loadAlbums();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aj);
        ButterKnife.bind(this);
        selectedPaths = new ArrayList<>();
        maxCount = 5;//the max photos number user can select
        albumName = "Camera";
        mLlNameChange.setVisibility(View.VISIBLE);
        // The from extra decides the bottom bar: the edit, sticker store and font store sources
        // hide it, collage shows it, and any other value leaves the layout's default.
        fromSource = getIntent().getStringExtra("from");
        isForResult = getIntent().getBooleanExtra("isforresult", false);
        requestedNumber = getIntent().getIntExtra("number", -1);
        // Example: startFromCollage(ctx, 3, 7) gives requestedNumber 3, so maxCount becomes 3 and
        // albumId 7. startFrom leaves maxCount at 5 and albumId at 0.
        if (requestedNumber != -1) {
            maxCount = requestedNumber;
            albumId = getIntent().getIntExtra("id", 0);
        }
        if ("from_edit".equalsIgnoreCase(fromSource) || "from_sticker_store".equalsIgnoreCase(fromSource) ||
                "from_font_store".equalsIgnoreCase(fromSource)) {
            mRlBottom.setVisibility(View.GONE);
        } else if ("from_collage".equalsIgnoreCase(fromSource)) {
            mRlBottom.setVisibility(View.VISIBLE);
        }
        // Results of the album scan come back through showAlbums, the AlbumView callback.
        initAlbumScanner();
        mTvPhotocount.setText("0");
        // The counter starts as "0" next to "/" plus maxCount plus the hv string, for example "/5"
        // followed by that text.
        mTvMaxCount.setText("/" + maxCount + getString(R.string.hv));
        mTvStart.setOnClickListener(new ConfirmClickListener(this));
        // With nothing selected yet, this gives the start button its empty look.
        updateStartButton();
        bindClickListeners();
    }

    private void bindClickListeners() {
        mIvBack.setOnClickListener(new BackClickListener(this));
        mLlNameChange.setOnClickListener(new AlbumClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView done in initAlbumScanner.
        albumScanner.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Turns the change icon between the two angles over 500 ms. showAlbums turns it from 0 to 180
     * when it falls back to the album list.
     */
    public void rotateChangeIcon(float startAngle, float endAngle) {
        AnimationUtils.rotateView(mIvChange, startAngle, endAngle, 500);
    }

    private void addSelectedPhoto(String path) {
        int size = selectedPaths.size();
        // maxCount is refreshed from requestedNumber on every add, so a requested limit overrides
        // the default of 5.
        if (requestedNumber != -1) {
            maxCount = requestedNumber;
        }
        // Example with maxCount 3: the first three paths are added, and a fourth only shows the ht
        // toast with "3" and changes nothing.
        if (size < maxCount) {
            ImageDeleteLayout imageView = new ImageDeleteLayout(this);
            ImageLoader.with(this).load(new File(path)).centerCrop().into(imageView.getImageView());
            // Each thumbnail's delete area gets a RemovePhotoClickListener holding this activity,
            // that thumbnail and its path.
            imageView.getRlDelete().setOnClickListener(new RemovePhotoClickListener(this, imageView, path));
            mLlSelectPhotos.addView(imageView);
            selectedPaths.add(path);
            if (photoListener != null) {
                // The listener receives the live list itself.
                photoListener.onPathsReady(selectedPaths);
            }
            mTvPhotocount.setVisibility(View.VISIBLE);
            mTvMaxCount.setVisibility(View.VISIBLE);
            if (selectedPaths.size() == 0) {
                mTvPhotocount.setText("");
                mTvMaxCount.setText(R.string.hu);
            } else {
                // Example: a second pick with maxCount 5 shows "2" and "/5" followed by the hv
                // string.
                mTvPhotocount.setText(selectedPaths.size() + "");
                mTvMaxCount.setText("/" + maxCount + getString(R.string.hv));
            }
            updateStartButton();
            // Posting the runnable instead of running it defers it until after this method
            // returns, with the new thumbnail already in the strip.
            mLlSelectPhotos.postDelayed
                    (new ScrollDownRunnable(this), 100);
        } else {
            ToastUtils.show(PhotoSelectActivity.this, getString(R.string.ht, String.valueOf(maxCount)));
        }
    }

    /**
     * Only two looks exist: fk text on dh when the list is empty, and bm text on b9 once any path
     * is selected.
     */
    private void updateStartButton() {
        if (selectedPaths.size() == 0) {
            mTvStart.setTextColor(getResources().getColor(R.color.fk));
            mTvStart.setBackgroundResource(R.drawable.dh);
        } else {
            mTvStart.setTextColor(getResources().getColor(R.color.bm));
            mTvStart.setBackgroundResource(R.drawable.b9);
        }
    }

    /**
     * Opens the picker for a collage; selected photos are kept in selectedPaths.
     */
    public static void startFromCollage(Context context, int requestNum, int albumId) {
        // Setting from, number and id makes onCreate show the bottom bar, use requestNum as the
        // limit and keep albumId.
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        intent.putExtra("from", "from_collage");
        intent.putExtra("number", requestNum);
        intent.putExtra("id", albumId);
        context.startActivity(intent);
    }

    public static void startFrom(Context context, String fromSource) {
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        // Only from is set, so requestedNumber stays -1 and the limit stays 5.
        intent.putExtra("from", fromSource);
        context.startActivity(intent);
    }

    public List<String> getSelectedPhotos() {
        return selectedPaths;
    }

    public void setPhotoListener(PathsCallback e) {
        this.photoListener = e;
    }

    public void setAlbumName(String albumName) {
        // The label shows the name upper-cased while the field keeps it as given, and a null name
        // throws here.
        mTvAlBumnName.setText(albumName.toUpperCase());
        this.albumName = albumName;
    }

    public void switchFragment(String fragmentType, String sourceType, Bundle bundle) {
        // Swaps the fragment in container i_. The album list is created once under the tag
        // "album_type" and is found by that tag afterwards. A photos fragment is built fresh on
        // every call and replaces whatever is in the container.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(fragmentType);
        // The background defaults to dark grey rgb(40, 40, 40) for the album list, and the photos
        // branch changes it to white.
        int color = Color.rgb(40, 40, 40);
        // get fragment
        if ("album_type".equals(fragmentType)) {
            if (fragment == null) {
                albumsFragment = new PhoneAlbumsArgs(albumItems, fromSource).newFragment();
                transaction.add(R.id.i_, albumsFragment, "album_type");
                activeFragment = albumsFragment;
            } else {
                activeFragment = fragment;
            }
            transaction.setCustomAnimations(R.anim.a0, R.anim.a6);
        } else {
            PhoneAlbumItem item = new PhoneAlbumItem();
            // Without a bundle the photos fragment gets an empty PhoneAlbumItem. With one, it gets
            // the "phoneAlbum" parcelable, which is null if that key is absent.
            if (bundle != null) {
                item = bundle.getParcelable("phoneAlbum");
            }
            photosFragment = new PhonePhotosArgs(sourceType, item).newFragment();
            photosFragment.setTitle(sourceType);
            transaction.replace(R.id.i_, photosFragment);
            photosFragment.setCallback(new PhotoSelectListener(this));
            activeFragment = photosFragment;
            // animate fragment enter
            transaction.setCustomAnimations(R.anim.a5, R.anim.a1);
            color = Color.WHITE;
        }
        // The previously shown fragment, if any, is hidden before the new one is shown. On the
        // first switch there is nothing to hide.
        if (currentFragment != null)
            transaction.hide(currentFragment);
        transaction.show(activeFragment);
        transaction.commit();
        mRlPhotoSelect.setBackgroundColor(color);
        currentFragment = activeFragment;
    }

    @Override
    public void showAlbums(ArrayList<PhoneAlbumItem> result) {
        // Sorting happens in place, so the caller's list is reordered and then kept as albumItems.
        Collections.sort(result, new PhotoCountComparator(this));
        albumItems = result;
        Bundle bundle = new Bundle();
        // The first album named Camera after sorting, ignoring case, opens directly as a photos
        // fragment tagged with its upper-cased name, and the method returns without turning the
        // icon. Otherwise the album list is shown and the icon turns from 0 to 180.
        for (PhoneAlbumItem item : result) {
            // currently default show Camera album
            if ("Camera".equalsIgnoreCase(item.getName())) {
                bundle.putParcelable("phoneAlbum", item);
                switchFragment(item.getName().toUpperCase(), fromSource, bundle);
                return;
            }
        }
        bundle.putParcelableArrayList("phoneAlbumlist", result);
        switchFragment("album_type", fromSource, bundle);
        rotateChangeIcon(0, 180);
    }

    /**
     * These static accessors expose private state to code outside this class. getSelectedPaths
     * returns the live list.
     */
    public static int getRequestedNumber(PhotoSelectActivity activity) {
        return activity.requestedNumber;
    }

    public static void addPhotoTo(PhotoSelectActivity fragment, String photo) {
        fragment.addSelectedPhoto(photo);
    }

    public static ArrayList getSelectedPaths(PhotoSelectActivity activity) {
        return activity.selectedPaths;
    }

    public static Fragment getActiveFragment(PhotoSelectActivity activity) {
        return activity.activeFragment;
    }

    public static PathsCallback getPhotoListener(PhotoSelectActivity activity) {
        return activity.photoListener;
    }

    public static void refreshStartButton(PhotoSelectActivity activity) {
        activity.updateStartButton();
    }

    public static int getAlbumId(PhotoSelectActivity activity) {
        return activity.albumId;
    }

    public static ArrayList getAlbumItems(PhotoSelectActivity activity) {
        return activity.albumItems;
    }

    public static String getAlbumName(PhotoSelectActivity activity) {
        return activity.albumName;
    }

    public static String getFromSource(PhotoSelectActivity activity) {
        return activity.fromSource;
    }
}
