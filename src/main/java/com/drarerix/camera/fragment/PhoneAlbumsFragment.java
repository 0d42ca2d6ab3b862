/*
 * Shows the device's photo albums in a three-column grid. Arguments are injected into the fields
 * in onCreate, and onViewCreated creates the adapter and click listener. Each onResume rebuilds
 * the adapter contents from albums. The view bindings are released in onDestroyView.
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
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.talmetec.PageTracker;
import com.talmetec.ContentAdapter;
import com.talmetec.AlbumItemClickListener;
import com.talmetec.PhoneAlbumsArgs;

import java.util.ArrayList;
import java.util.List;

public class PhoneAlbumsFragment extends Fragment {
    @BindView(R.id.oe)
    RecyclerView mRecyclerview;

    private ContentAdapter adapter;
    Unbinder unbinder;
    public String title;
    private View rootView;

    public ArrayList<PhoneAlbumItem> albums;

    private void initRecyclerView() {
        // The adapter is created with false here, while the photo grid passes true.
        adapter = new ContentAdapter(getContext(), false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setHasFixedSize(true);
        // Clicks go to an AlbumItemClickListener holding this fragment.
        adapter.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this fragment's fields from its arguments before any view is created.
        PhoneAlbumsArgs.injectArguments(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.eq, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler view field once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.track(this);
        // If albums is null, the grid keeps its current contents.
        if (albums != null) {
            for (PhoneAlbumItem item : albums) {
                item.getUri();
                item.getName();
                item.getPhotoUriList();
            }
            // Copies the albums into a List<Object> to hand to the adapter.
            List<Object> dataList = new ArrayList<>();
            for (PhoneAlbumItem object : albums) {
                dataList.add(object);
            }
            // Clearing first means repeated resumes replace the entries instead of appending
            // duplicates.
            adapter.clear();
            adapter.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }
}
