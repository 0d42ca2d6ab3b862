/*
 * Shares a fixed text, a string resource followed by a store link for the app, through ACTION_SEND
 * text/plain intents. openPlatform sends to the first matching activity for a package prefix.
 * shareMorePlatform lists every matching activity in a bottom grid dialog and sends on tap. Both
 * paths end in send2Platform, and the class keeps no state, so each call queries the package
 * manager again.
 */
package com.drarerix.camera.beans;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AppListAdapter2;
import com.talmetec.AppSelectListener;
import com.talmetec.BottomGridDialog;

import java.util.Iterator;
import java.util.List;

public class Share {

    /**
     * 获取所有支持分享的应用
     */
    private List<ResolveInfo> getInfos(Activity context){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }


    final void send2Platform(ResolveInfo info, Activity context) {

        Intent intent2 = new Intent(Intent.ACTION_SEND);
        // Setting the component makes the intent explicit, so the chosen activity opens with no
        // system chooser.
        intent2.setComponent(new ComponentName(info.activityInfo.packageName,
                info.activityInfo.name));
        intent2.setType("text/plain");
        intent2.putExtra(Intent.EXTRA_TEXT,context.getResources().getString(R.string.ii)+"https://play.google.com/store/apps/details?id=com.aisa.beauty.selfie.camera");
        intent2.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|
                Intent.FLAG_ACTIVITY_CLEAR_TOP|
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start is only printed, so callers never learn that the share failed.
        try {
            context.startActivity(intent2);
        } catch (Throwable throwable) {

            throwable.printStackTrace();
        }
    }

    /**
     * 查找指定包名的分享应用并分享文本
     */
    public void openPlatform(String pkgName,Activity context) {
        // A null launch intent is treated as not installed and shows a short toast. An installed
        // app with no matching share activity gets nothing and no message.
        if (context.getPackageManager().getLaunchIntentForPackage(pkgName)!=null){
            List<ResolveInfo> infos = getInfos(context);
            for (ResolveInfo i : infos) {
                String name = i.activityInfo.packageName.toLowerCase();
                // Only the first activity whose lowercased package name starts with pkgName is
                // used; the loop stops there.
                if (name.startsWith(pkgName)) {
                    send2Platform(i,context);
                    break;
                }
            }
        }else {
            Toast.makeText(context, "have not install the app", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 显示所有支持分享的应用
     */
    public void shareMorePlatform(final Activity context) {
        final List<ResolveInfo> infos = getInfos(context);
        final BottomGridDialog dialog = new BottomGridDialog(context);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        AppListAdapter2 adapter=  new AppListAdapter2(context,infos.toArray());

        // Tapping an app sends the text and closes the dialog; the cancel listener above only
        // closes it.
        adapter.setListener(new AppSelectListener() {
            @Override
            public void onItemClick(ResolveInfo rolveInfo) {
                send2Platform(rolveInfo,context);
                dialog.dismiss();
            }
        });
        dialog.setItems(adapter);
        adapter.notifyDataSetChanged();
        dialog.show();
    }
}
