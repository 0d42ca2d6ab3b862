/*
 * Shows the photos of one album in a three-column grid and marks the ones already selected in the
 * host PhotoSelectActivity. Each onResume reads the album's photo URIs, gives the activity the
 * album name and a PhotoListCallback, and rebuilds the grid through refreshSelection. album must
 * be set, through argument injection in onCreate, before onResume runs. refreshSelection depends
 * on the URI list that onResume loads.
 */
package com.drarerix.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.beans.PhonePhotoItem;
import com.talmetec.PageTracker;
import com.talmetec.ContentAdapter;
import com.talmetec.PhotoListCallback;
import com.talmetec.PhotoItemClickListener;
import com.talmetec.PhonePhotosArgs;
import com.talmetec.StringCallback;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PhonePhotosFragment extends Fragment {
    @BindView(R.id.oe)
    RecyclerView mRecyclerview;

    private ContentAdapter adapter;
    Unbinder unbinder;
    public String title;
    private List<String> photoUris;
    public PhoneAlbumItem album;

    /**
     * 外界调用 更新UI上的选择
     */
    public void refreshSelection(List<String> photoUris) {
        // Builds one PhonePhotoItem per album URI and marks it selected if any URI in the given
        // list equals it. A null or empty list leaves every item unselected. For an album of a, b,
        // c with selection [c], only the third item is selected.
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < this.photoUris.size(); i++) {
            PhonePhotoItem photoItem = new PhonePhotoItem();
            photoItem.mPhotouri = this.photoUris.get(i);
            if (photoUris != null && photoUris.size() > 0) {
                for (int j = 0; j < photoUris.size(); j++) {
                    if (photoUris.get(j).equals(this.photoUris.get(i))) {
                        photoItem.mIsSelect = true;
                        break;
                    }
                }
            }
            dataList.add(photoItem);
        }
        // Replaces the whole adapter content, so the same item is never listed twice.
        adapter.clear();
        adapter.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    private PhotoSelectActivity activity;
    private View rootView;

    /**
     * Exposed both through the instance getter and the static getCallback for helper classes.
     */
    private StringCallback callback;

    public StringCallback getCallback() {
        return callback;
    }

    public void setCallback(StringCallback callback) {
        this.callback = callback;
    }

    private void initRecyclerView() {
        // Created with true, unlike the album grid, which passes false.
        adapter = new ContentAdapter(getContext(), true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setHasFixedSize(true);
        // Clicks go to a PhotoItemClickListener holding this fragment.
        adapter.setOnItemClickListener(new PhotoItemClickListener(this));
    }

    public void setTitle(String value) {
        this.title = value;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cs, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.track(this);
        // Reloads the URI list on each resume so refreshSelection works on the current album
        // contents.
        photoUris = album.getPhotoUriList();
        FragmentActivity act = getActivity();

        // Only a PhotoSelectActivity host receives the album name and the photo listener.
        if (act instanceof PhotoSelectActivity) {
            activity = (PhotoSelectActivity) act;
            activity.setAlbumName(album.getName());
            activity.setPhotoListener(new PhotoListCallback(this));
        }
        // The initial selection comes from the host activity's current list of selected photos.
        refreshSelection(((PhotoSelectActivity) act).getSelectedPhotos());

    }

    public PhotoSelectActivity getPhotoSelectActivity() {
        return activity;
    }

    /**
     * Static accessors let listener classes reach the private callback and activity fields.
     */
    public static StringCallback getCallback(PhonePhotosFragment fragment) {
        return fragment.callback;
    }

    public static PhotoSelectActivity getPhotoSelectActivity(PhonePhotosFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the arguments in onCreate so album is set before onResume reads it.
        PhonePhotosArgs.injectArguments(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }
}
