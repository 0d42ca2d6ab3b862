package com.talmetec;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with OK and Cancel: OK calls the builder's listener onShow(), Cancel (or back) calls onHide().
 */
public class MessageDialog extends ConfigurableDialog implements View.OnClickListener, DialogInterface.OnCancelListener {
    private Button okButton;

    public MessageDialog(Context context, DialogBuilder builder) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog, builder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (caption != null) {
            setTitle(caption);
        }
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        content.addView(messageView);
        okButton = new Button(getContext());
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(this);
        content.addView(okButton);
        Button cancelButton = new Button(getContext());
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(this);
        content.addView(cancelButton);
        setContentView(content);
        setOnCancelListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (listener != null) {
            if (view == okButton) {
                listener.onShow();
            } else {
                listener.onHide();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onHide();
        }
    }
}
