package com.drarerix.camera.widgets.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseActivity2;
import com.talmetec.FeedBackCloseListener;
import com.talmetec.FeedBackSubmitListener;
import com.talmetec.FeedBackTextWatcher;
import com.talmetec.FeedbackHandler;
import com.drarerix.camera.beans.AppEntity;

public class FeedBackActivity extends BaseActivity2 {
    private EditText contentInput;
    private EditText contactInput;
    private ScrollView scrollView;
    private FeedbackHandler feedbackHelper;
    private RelativeLayout rootLayout;

    public AppEntity.Feedback feedback = new AppEntity.Feedback();

    public static FeedbackHandler getFeedbackHelper(FeedBackActivity activity) {
        return activity.feedbackHelper;
    }

    public static EditText getContentInput(FeedBackActivity activity) {
        return activity.contentInput;
    }

    public static EditText getContactInput(FeedBackActivity activity) {
        return activity.contactInput;
    }

    public static RelativeLayout getRootLayout(FeedBackActivity activity) {
        return activity.rootLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a7);
        feedbackHelper = new FeedbackHandler(this);

        contentInput = (EditText) findViewById(R.id.gq);
        contactInput = (EditText) findViewById(R.id.gt);
        scrollView = (ScrollView) findViewById(R.id.gm);
        scrollView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        rootLayout = (RelativeLayout) findViewById(R.id.gv);
        View closeBtn = findViewById(R.id.go);
        closeBtn.setOnClickListener(new FeedBackCloseListener(this));
        rootLayout.setOnClickListener(new FeedBackSubmitListener(this));
        rootLayout.setClickable(false);

        contentInput.addTextChangedListener(new FeedBackTextWatcher(this));
    }

}
