/*
 * A bottom bar of five mode buttons, filter, text, sticker, graffiti and edit. It is built from
 * clickable tab layouts in an inflated layout and an icon-only TabLayout. A click swaps that icon
 * to its selected image, syncs the TabLayout through setFunctionType and reports the FunctionMode
 * to the listener set with setOnBottomActionBarItemClick. TabLayout selections go to a
 * PhotoActionBarListener that is given this bar, and the static getter exposes the stored
 * listener. Two index orders are in use: the TabLayout follows tabIcons, while selectedIndex
 * follows getIconLocation.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.FunctionMode;
import com.talmetec.OnModeSelectListener;
import com.talmetec.PhotoActionBarListener;

public class PhotoActionBar extends RelativeLayout implements View.OnClickListener {

    private ImageView filterIcon;
    private ImageView textIcon;
    private ImageView stickerIcon;
    private ImageView graffitiIcon;
    private ImageView editIcon;
    private RelativeLayout filterTab;
    private RelativeLayout textTab;
    private RelativeLayout stickerTab;
    private RelativeLayout graffitiTab;
    private RelativeLayout editTab;


    private OnModeSelectListener itemClickListener;

    private TabLayout tabLayout;
    //filter text sticker graffiti edit
    private int[] tabIcons = {R.drawable.e2, R.drawable.e5,
            R.drawable.e4, R.drawable.e3, R.drawable.e1};

    /**
     * Index of the selected icon as used by getIconLocation
     */
    private int selectedIndex = -1;
    /**
     * Set once onMeasure finds the selected icon at a non-zero screen x, so later measures skip
     * the lookup.
     */
    private boolean positioned;

    public PhotoActionBar(Context context) {
        super(context);
        init();
    }

    public PhotoActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Puts all five icons back to their unselected images; every selection path calls this before
     * marking one icon selected.
     */
    private void resetIcons() {
        filterIcon.setImageResource(R.drawable.na);
        textIcon.setImageResource(R.drawable.ng);
        stickerIcon.setImageResource(R.drawable.ne);
        graffitiIcon.setImageResource(R.drawable.nc);
        editIcon.setImageResource(R.drawable.n9);

    }


    /**
     * Inflates the bar's layout into this view, then binds views, so bindViews only runs once the
     * children exist.
     */
    private void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutInflater.inflate(R.layout.gp, this);
        bindViews();
    }

    /**
     * Gives code outside this class, such as the tab listener, access to the private mode
     * listener.
     */
    public static OnModeSelectListener getItemClickListener(PhotoActionBar photoActionBar) {
        return photoActionBar.itemClickListener;
    }


    /**
     * Writes the chosen icon's screen position into location. Indexes 0 to 4 are filter, sticker,
     * graffiti, text and edit, which differs from the TabLayout order; other indexes leave
     * location unchanged.
     */
    private void getIconLocation(int index, int[] location) {
        switch (index) {
            case 0:
                filterIcon.getLocationOnScreen(location);
                break;
            case 1:
                stickerIcon.getLocationOnScreen(location);
                break;
            case 2:
                graffitiIcon.getLocationOnScreen(location);
                break;
            case 3:
                textIcon.getLocationOnScreen(location);
                break;
            case 4:
                editIcon.getLocationOnScreen(location);
                break;
        }
    }

    private void bindViews() {
        filterIcon = findViewById(R.id.a0a);
        textIcon = findViewById(R.id.a0c);
        stickerIcon = findViewById(R.id.fr);
        graffitiIcon = findViewById(R.id.a0e);
        editIcon = findViewById(R.id.a0g);
        tabLayout = this.findViewById(R.id.oa);
        filterTab = (RelativeLayout) findViewById(R.id.a0_);
        textTab = (RelativeLayout) findViewById(R.id.a0b);
        stickerTab = (RelativeLayout) findViewById(R.id.fo);
        graffitiTab = (RelativeLayout) findViewById(R.id.a0d);
        editTab = (RelativeLayout) findViewById(R.id.a0f);
        filterTab.setOnClickListener(this);
        textTab.setOnClickListener(this);
        stickerTab.setOnClickListener(this);
        graffitiTab.setOnClickListener(this);
        editTab.setOnClickListener(this);
        // One custom icon tab per entry in tabIcons. Only the first is added selected, so the
        // TabLayout starts on filter.
        for (int i = 0; i < 5; i++) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.d4, null);
            ImageView tabIcon = (ImageView) row.findViewById(R.id.po);
            tabIcon.setImageResource(tabIcons[i]);
            if (i == 0)
                tabLayout.addTab(tabLayout.newTab().setCustomView(row), true);
            else
                tabLayout.addTab(tabLayout.newTab().setCustomView(row), false);
        }
        tabLayout.addOnTabSelectedListener(new PhotoActionBarListener(this));
    }

    /**
     * Each branch swaps the icon itself and then calls setFunctionType, which repeats the swap and
     * selects the matching tab; the listener is called only if one is set.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        int[] location = new int[2];
        switch (viewId) {
            case R.id.a0_:
                resetIcons();
                filterIcon.setImageResource(R.drawable.n_);
                filterIcon.getLocationOnScreen(location);
                setFunctionType(FunctionMode.MODE_FUNCTION_FILTER);
                if (itemClickListener != null)
                    itemClickListener.onModeSelected(FunctionMode.MODE_FUNCTION_FILTER);
                break;
            case R.id.fo:
                resetIcons();
                stickerIcon.setImageResource(R.drawable.nd);
                stickerIcon.getLocationOnScreen(location);
                setFunctionType(FunctionMode.MODE_FUNCTION_STICKER);
                if (itemClickListener != null)
                    itemClickListener.onModeSelected(FunctionMode.MODE_FUNCTION_STICKER);
                break;
            case R.id.a0b:
                resetIcons();
                textIcon.setImageResource(R.drawable.nf);
                textIcon.getLocationOnScreen(location);
                setFunctionType(FunctionMode.MODE_FUNCTION_TEXT);
                if (itemClickListener != null)
                    itemClickListener.onModeSelected(FunctionMode.MODE_FUNCTION_TEXT);
                break;
            case R.id.a0d:
                resetIcons();
                graffitiIcon.setImageResource(R.drawable.nb);
                graffitiIcon.getLocationOnScreen(location);
                setFunctionType(FunctionMode.MODE_FUNCTION_GRAFFITI);
                if (itemClickListener != null)
                    itemClickListener.onModeSelected(FunctionMode.MODE_FUNCTION_GRAFFITI);
                break;

            case R.id.a0f:
                resetIcons();
                editIcon.setImageResource(R.drawable.n8);
                editIcon.getLocationOnScreen(location);
                setFunctionType(FunctionMode.MODE_FUNCTION_EDIT);
                if (itemClickListener != null)
                    itemClickListener.onModeSelected(FunctionMode.MODE_FUNCTION_EDIT);
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    /**
     * After the first measure in which the filter icon has width, it looks up the selected icon
     * once, defaulting to index 0. A zero x means the icon is not yet placed on screen, so the
     * lookup repeats on the next measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (filterIcon.getMeasuredWidth() > 0 && !positioned) {
            if (selectedIndex < 0)
                selectedIndex = 0;
            int[] location = new int[2];
            getIconLocation(selectedIndex, location);
            if (location[0] != 0) {
                positioned = true;
            }

        }
    }

    /**
     * Marks one icon selected and selects its tab; it does not call itemClickListener itself. Tab
     * indexes follow the tabIcons order while selectedIndex follows getIconLocation, so text is
     * tab 1 but index 3, and sticker is tab 2 but index 1.
     */
    public void setFunctionType(FunctionMode type) {
        int[] location = new int[2];
        switch (type) {
            case MODE_FUNCTION_FILTER:
                resetIcons();
                filterIcon.setImageResource(R.drawable.n_);
                filterIcon.getLocationOnScreen(location);
                tabLayout.getTabAt(0).select();
                selectedIndex = 0;
                break;
            case MODE_FUNCTION_STICKER:
                resetIcons();
                stickerIcon.setImageResource(R.drawable.nd);
                stickerIcon.getLocationOnScreen(location);
                tabLayout.getTabAt(2).select();
                selectedIndex = 1;
                break;
            case MODE_FUNCTION_TEXT:
                resetIcons();
                textIcon.setImageResource(R.drawable.nf);
                textIcon.getLocationOnScreen(location);
                tabLayout.getTabAt(1).select();
                selectedIndex = 3;
                break;
            case MODE_FUNCTION_GRAFFITI:
                resetIcons();
                graffitiIcon.setImageResource(R.drawable.nb);
                graffitiIcon.getLocationOnScreen(location);
                tabLayout.getTabAt(3).select();
                selectedIndex = 2;
                break;
            case MODE_FUNCTION_EDIT:
                resetIcons();
                editIcon.setImageResource(R.drawable.n8);
                editIcon.getLocationOnScreen(location);
                tabLayout.getTabAt(4).select();
                selectedIndex = 4;
                break;
        }
    }


    /**
     * Null is ignored, so an earlier listener cannot be cleared this way.
     */
    public void setOnBottomActionBarItemClick(OnModeSelectListener onModeSelectListener) {
        if (onModeSelectListener != null) {
            itemClickListener = onModeSelectListener;
        }
    }


}
