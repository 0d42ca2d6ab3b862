/*
 * RecyclerView adapter that lists apps from an array of ResolveInfo objects held as Object.
 * createHolder inflates each row. bindHolder fills it with the activity label and the application
 * icon, both loaded through the PackageManager. It also gives the row an AppClickListener, which
 * reports the row's ResolveInfo to the AppSelectListener set through setListener.
 */
package com.talmetec;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;

public class AppListAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Every element must be a ResolveInfo, since bindHolder casts it; the array length is the row
     * count.
     */
    private Object[] apps ;
    /**
     * AppClickListener reads this with no null check, so it must be set before any row can be
     * tapped.
     */
    AppSelectListener listener;

    public AppListAdapter2(Context context,  Object[] apps ) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AppViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AppViewHolder2 createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.f5, null);
        AppViewHolder2 holder = new AppViewHolder2(this, view);
        return holder;
    }

    public void setListener(AppSelectListener listener) {
        this.listener = listener;
    }

    public void bindHolder(AppViewHolder2 holder, final int position) {
        final ResolveInfo info = (ResolveInfo) apps[position];
        holder.label.setText(((ResolveInfo) apps[position]).activityInfo.loadLabel(context.getPackageManager()).toString());
        try {
            holder.icon.setImageDrawable(((ResolveInfo) apps[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));
        } catch (OutOfMemoryError err) {
            holder.icon.setImageDrawable(context.getResources().getDrawable(android.R.drawable.sym_def_app_icon));
        }
        // A new listener on each bind, so a recycled holder reports the app it currently shows.
        holder.container.setOnClickListener(new AppClickListener(this, info));
    }
}
