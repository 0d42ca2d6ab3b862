package com.drarerix.camera.widgets.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ActivityFinisher2;
import com.talmetec.BaseActivity2;
import com.talmetec.MaskApplyListener;
import com.talmetec.MaskSelectListener;
import com.talmetec.WaterListAdapter;
import w.umo.app.CameraApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaskActivity extends BaseActivity2 implements View.OnClickListener {
    private CameraApplication helper;

    private RecyclerView maskList;
    private LinearLayoutManager layoutManager;
    private WaterListAdapter maskAdapter;

    private List<Map<String, Object>> maskItems;

    public int selectedPosition;

    private String[] maskNames;

    private View popupView;

    private Integer[] maskResIds = new Integer[]{
            R.drawable.po, R.drawable.pq,
            R.drawable.ps, R.drawable.pu,
            R.drawable.pw, R.drawable.py, R.drawable.q0,
            R.drawable.q2, R.drawable.q4, R.drawable.q8, R.drawable.q_,
            R.drawable.qb, R.drawable.qd, R.drawable.qf,
            R.drawable.qi, R.drawable.qk,
            R.drawable.qm, R.drawable.qo, R.drawable.qq,
    };

    private List<Map<String, Object>> buildItems() {
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < maskResIds.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("imageView", maskResIds[i]);
            dataList.add(item);
        }
        return dataList;
    }

    public static CameraApplication getHelper(MaskActivity activity) {
        return activity.helper;
    }

    public static CameraApplication setHelper(MaskActivity activity, CameraApplication helper) {
        activity.helper = helper;
        return helper;
    }

    private void bindAdapter(RecyclerView recyclerView) {
        maskAdapter.setHeaderView(popupView);
    }

    @Override
    public void onClick(View v) {
        ActivityFinisher2.finishWithTransition(this);
    }

    public void initMaskList() {
        maskList = (RecyclerView) findViewById(R.id.ht);
        layoutManager = new LinearLayoutManager(this);
        maskList.setLayoutManager(layoutManager);

        maskNames = this.getResources().getStringArray(R.array.a);
        ImageView waterCancelBtn = (ImageView) findViewById(R.id.hs);
        waterCancelBtn.setOnClickListener(this);

        maskItems = buildItems();
        maskAdapter = new WaterListAdapter(this, maskItems);
        maskAdapter.setOnWaterSelectedListener(new MaskSelectListener(this));
        maskList.setAdapter(maskAdapter);
        bindAdapter(maskList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag);
        LayoutInflater inflater = LayoutInflater.from(this);
        popupView = inflater.inflate(R.layout.dm, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View applyBtn = popupView.findViewById(R.id.hu);
        applyBtn.setOnClickListener(new MaskApplyListener(this));

        initMaskList();
    }

}
