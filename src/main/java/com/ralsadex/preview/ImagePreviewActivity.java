/*
 * Displays one image from a serialized AdItem payload as a centered overlay on a translucent dark
 * background, with a small label pinned to the image's top-left corner. Callers launch it through
 * startPreview, which packs the payload as bytes plus a message string into the intent. onCreate
 * unpacks both, builds the layout in code, and finishes at once if the payload lacks image info.
 * Show and destroy events go out as package-scoped broadcasts carrying the same payload and
 * message. Action names are the package name plus fixed suffixes, and addActions registers all
 * three on a receiver's filter.
 */
package com.ralsadex.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talmetec.FinishOnClickListener;
import com.talmetec.ImageLoadedShowListener;
import com.talmetec.ShareClickListener;
import com.talmetec.ImageInfo;
import com.talmetec.AdItem;
import com.talmetec.AdConstants;
import com.talmetec.BaseHelper;
import com.talmetec.BitUtils;
import com.talmetec.Logger3;
import com.talmetec.LogFactory;

public class ImagePreviewActivity extends Activity {

    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.PREVIEW_LOG_TAG);

    public static final String EXTRA_PAYLOAD = AdConstants.PAYLOAD_EXTRA_KEY;
    public static final String EXTRA_MESSAGE = AdConstants.MESSAGE_EXTRA_KEY;
    /**
     * Decoded in onCreate and reused for the destroy broadcast and by getPayloadFrom.
     */
    private AdItem payload;
    private String message;

    /**
     * Prefixing with the package name keeps the action string distinct for each installed app.
     */
    public static final String getDestroyAction(Context context) {
        return context.getPackageName() + AdConstants.DESTROY_ACTION_SUFFIX;
    }

    /**
     * Mutates and returns the given intent. The payload travels as the byte array from
     * BitUtils.toBytes, and setPackage limits delivery to components of this app, which also
     * applies to the show and destroy broadcasts.
     */
    public static Intent buildIntent(Context context, Intent intent, AdItem payload, String message) {
        intent.putExtra(EXTRA_PAYLOAD, BitUtils.toBytes(payload));
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Adds the update, show and destroy actions; this class itself sends only show and destroy.
     */
    public static IntentFilter addActions(Context context, IntentFilter filter) {
        filter.addAction(getUpdateAction(context));
        filter.addAction(getShowAction(context));
        filter.addAction(getDestroyAction(context));
        return filter;
    }

    public static AdItem getPayload(Intent intent) {
        // A null intent gives null; otherwise the byte extra is handed to BitUtils to rebuild an
        // AdItem.
        return (intent != null) ? BitUtils.fromBytes(intent.getByteArrayExtra(EXTRA_PAYLOAD), AdItem.class) : null;
    }

    /**
     * Static accessor to the private field, which stays null until onCreate has read the intent.
     */
    public static AdItem getPayloadFrom(ImagePreviewActivity activity) {
        return activity.payload;
    }

    public static final String getUpdateAction(Context context) {
        return context.getPackageName() + AdConstants.UPDATE_ACTION_SUFFIX;
    }

    public static void startPreview(Context context, AdItem payload, String message) {
        try {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            // NEW_TASK lets a context that is not an Activity, such as a service or receiver,
            // start this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(buildIntent(context, intent, payload, message));
        }
        catch (Exception e) { }
    }

    public static final String getShowAction(Context context) {
        return context.getPackageName() + AdConstants.SHOW_ACTION_SUFFIX;
    }

    public static String getMessage(Intent intent) {
        return (intent != null) ? intent.getStringExtra(EXTRA_MESSAGE) : null;
    }

    public static String getMessageFrom(ImagePreviewActivity activity) {
        return activity.message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        payload = getPayload(intent);
        message = getMessage(intent);
        // All three levels must be non-null; otherwise the activity finishes without setting any
        // content.
        if (payload != null && payload.getDetails() != null && payload.getDetails().getImageInfo() != null) {
            RelativeLayout root = new RelativeLayout(this);
            setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.setGravity(Gravity.CENTER);
            // Taps on the backdrop outside the image go to FinishOnClickListener.
            root.setOnClickListener(new FinishOnClickListener(this));
            // ARGB string with alpha A0 over black, giving a partly transparent dark backdrop.
            root.setBackgroundColor(Color.parseColor("#A0000000"));
            ImageInfo info = payload.getDetails().getImageInfo();
            ImageView imageView = new ImageView(this);
            // An id is required so the label's ALIGN_LEFT and ALIGN_TOP rules can refer to the
            // image.
            imageView.setId(android.R.id.primary);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width and height come from the payload's image info through BaseHelper.dpToPx;
            // FIT_XY stretches the bitmap to fill exactly this box without keeping its own
            // proportions.
            RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(BaseHelper.dpToPx(this, info.getWidth()), BaseHelper.dpToPx(this, info.getHeight()));
            imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            root.addView(imageView, imageViewParams);
            TextView debugView = new TextView(this);
            debugView.setText(AdConstants.PREVIEW_LABEL);
            debugView.setTextColor(Color.WHITE);
            debugView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            debugView.setBackgroundColor(Color.parseColor("#40000000"));
            debugView.setPadding(BaseHelper.dpToPx(this, 3.0F), 0, BaseHelper.dpToPx(this, 3.0F), 0);
            RelativeLayout.LayoutParams debugParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            debugParams.addRule(RelativeLayout.ALIGN_LEFT, android.R.id.primary);
            debugParams.addRule(RelativeLayout.ALIGN_TOP, android.R.id.primary);
            root.addView(debugView, debugParams);
            // The label stays hidden until the image has been loaded.
            debugView.setVisibility(View.INVISIBLE);
            // The label is passed to the load listener so it can be changed when the load reports
            // back.
            ImageLoader.getInstance().displayImage(info.getImageUrl(), imageView, new ImageLoadedShowListener(this, debugView));
            // Sent right after the load is started, not after it completes, with the same payload
            // and message that arrived.
            sendBroadcast(buildIntent(this, new Intent(getShowAction(this)), payload, message));
            imageView.setOnClickListener(new ShareClickListener(this));
        }
        else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, including after onCreate finished early, so payload and message
        // may be null here.
        sendBroadcast(buildIntent(this, new Intent(getDestroyAction(this)), payload, message));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
