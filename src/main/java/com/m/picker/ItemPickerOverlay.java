/*
 * Shows a full-screen window overlay in which the user picks apps from a grid, and then saves the
 * picks according to a numeric mode: 0 for favorites, 1 for recent apps, and 100 for a block list.
 * show() runs setup() to load the available and saved lists, adds the view to the WindowManager
 * and animates it in. Grid clicks, the adapter and the animation listeners receive this overlay
 * and reach its private state through the static accessors. Done copies selectedItems into
 * savedItems and persists them for the current mode, while Done, Cancel, Close and Back all run
 * the hide animation that ends in removal from the window.
 */
package com.m.picker;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmetec.AppInfo2;
import com.talmetec.AdapterChangeObserver;
import com.talmetec.AppListAdapter;
import com.core.ColorIds;
import com.talmetec.DoneCallback;
import com.core.HideAnimEndCallback;
import com.talmetec.HideAnimUpdateListener;
import com.talmetec.LauncherManager;
import com.talmetec.Logger3;
import com.talmetec.LogFactory;
import com.talmetec.PanelHomeKeyReceiver;
import com.core.PickerViewIds;
import com.talmetec.DeviceUtils2;
import com.talmetec.SelectionItemClickListener;
import com.talmetec.ShowAnimUpdateListener;
import com.talmetec.StatsFacade;
import com.talmetec.ViewResIds;
import com.talmetec.WindowTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemPickerOverlay extends RelativeLayout implements View.OnClickListener {
   private static final Logger3 LOG = LogFactory.getLogger(ItemPickerOverlay.class.getSimpleName());
   private List<AppInfo2> availableItems;
   private BroadcastReceiver closeReceiver = new PanelHomeKeyReceiver(this);
   private View closeButton;
   private LinearLayout container;
   private TextView countText;
   private GridView gridView;
   private ValueAnimator hideAnimator;
   private DoneCallback listener;
   /**
    * Stays -1 until setup() runs; updateCountLabel and commitSelection branch only on the values
    * 0, 1 and 100.
    */
   private int mode = -1;
   private List<AppInfo2> savedItems;
   /**
    * Working copy edited while the panel is open; savedItems changes only when commitSelection
    * runs.
    */
   private List<AppInfo2> selectedItems = new ArrayList<>();
   private ValueAnimator showAnimator;
   private TextView titleText;

   public ItemPickerOverlay(Context context) {
      super(context);
   }

   public ItemPickerOverlay(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ItemPickerOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * Static accessors like this one let the listener and adapter classes, which receive this
    * overlay, read or act on its private members.
    */
   public static List getSelectedItems(ItemPickerOverlay overlay) {
      return overlay.selectedItems;
   }

   private void updateCountLabel() {
      // For example, four picks outside mode 100 produce "(4/9)", and the span from index 1 to 2
      // colors the "4" with the accent color; mode 100 shows no count.
      if(this.mode != 100) {
         SpannableStringBuilder builder = new SpannableStringBuilder("(" + this.selectedItems.size() + "/9)");
         builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(ColorIds.accent)), 1, 2, 33);
         this.countText.setText(builder);
      } else {
         this.countText.setText("");
      }
   }

   private static WindowManager.LayoutParams createLayoutParams() {
      return new WindowManager.LayoutParams(-1, -1, WindowTypes.getOverlayWindowType(), 16778496, -3);
   }

   public static View getCloseButton(ItemPickerOverlay overlay) {
      return overlay.closeButton;
   }

   private void startShowAnimation() {
      // A new show is ignored while either animator runs, so the show and hide animations never
      // overlap.
      if(!this.isAnimating()) {
         this.showAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
         this.showAnimator.setDuration(400L);
         this.showAnimator.setInterpolator(new OvershootInterpolator(0.9F));
         this.showAnimator.addUpdateListener(new ShowAnimUpdateListener(this));
         this.showAnimator.start();
      }
   }

   public static LinearLayout getContainer(ItemPickerOverlay overlay) {
      return overlay.container;
   }

   private boolean isAnimating() {
      boolean animating;
      // This is true only when an animator exists and is running; a finished or never-created
      // animator counts as idle.
      if((this.showAnimator == null || !this.showAnimator.isRunning()) && (this.hideAnimator == null || !this.hideAnimator.isRunning())) {
         animating = false;
      } else {
         animating = true;
      }

      return animating;
   }

   // Stores the current selection for the active mode and notifies the listener.
   private void commitSelection() {
      // Clearing and then refilling keeps the same savedItems list object, which setup() obtained
      // for this mode.
      this.savedItems.clear();
      this.savedItems.addAll(this.selectedItems);
      if(this.mode == 0) {
         LauncherManager.getInstance(this.getContext()).saveFavorites(this.savedItems);
      }

      if(this.mode == 1) {
         LauncherManager.getInstance(this.getContext()).saveRecentApps(this.savedItems);
      }

      if(this.mode == 100) {
         StatsFacade.setBlockList(WindowTypes.toPackageList(this.savedItems));
      }

      // The callback runs after the saves above, so it sees the persisted selection.
      if(this.listener != null) {
         this.listener.execute();
      }

   }

   public static void removeFromWindowOf(ItemPickerOverlay overlay) {
      overlay.removeFromWindow();
   }

   public static void updateCountLabelOf(ItemPickerOverlay overlay) {
      overlay.updateCountLabel();
   }

   public static List getAvailableItems(ItemPickerOverlay overlay) {
      return overlay.availableItems;
   }

   public static int getMode(ItemPickerOverlay overlay) {
      return overlay.mode;
   }

   private void removeFromWindow() {
      // A null parent means the view is not attached, so nothing is removed. Any exception from
      // removeView is swallowed.
      if(this.getParent() != null) {
         try {
            ((WindowManager)this.getContext().getApplicationContext().getSystemService("window")).removeView(this);
         } catch (Exception e) {
            ;
         }
      }

   }

   // Releasing the back key hides the panel instead of passing the event on.
   public boolean dispatchKeyEvent(KeyEvent event) {
      boolean handled = true;
      if(event.getKeyCode() == 4 && event.getAction() == 1) {
         this.startHideAnimation();
      } else {
         handled = super.dispatchKeyEvent(event);
      }

      return handled;
   }

   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The receiver is registered on attach and unregistered on detach, so it is active only
      // while the overlay is in the window.
      DeviceUtils2.registerReceiver(this.getContext(), this.closeReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
   }

   public void onClick(View view) {
      if(view.getId() == PickerViewIds.pickerClose) {
         this.startHideAnimation();
      }

      if(view.getId() == PickerViewIds.pickerCancel) {
         this.startHideAnimation();
      }

      // The hide animation starts first, and the commit then runs at once while the animation
      // plays on.
      if(view.getId() == PickerViewIds.pickerDone) {
         this.startHideAnimation();
         this.commitSelection();
      }

   }

   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      DeviceUtils2.unregisterReceiver(this.getContext(), this.closeReceiver);
   }

   /**
    * The fields bound here are used by setup() and updateCountLabel. The overlay must therefore be
    * inflated from a layout before show() is called, because the constructors alone leave these
    * fields null.
    */
   protected void onFinishInflate() {
      super.onFinishInflate();
      this.closeButton = this.findViewById(PickerViewIds.pickerClose);
      this.closeButton.setOnClickListener(this);
      this.container = (LinearLayout)this.findViewById(PickerViewIds.pickerContainer);
      this.titleText = (TextView)this.findViewById(PickerViewIds.pickerTitle);
      this.countText = (TextView)this.findViewById(PickerViewIds.pickerCount);
      this.gridView = (GridView)this.findViewById(PickerViewIds.pickerGrid);
      this.findViewById(PickerViewIds.pickerCancel).setOnClickListener(this);
      this.findViewById(PickerViewIds.pickerDone).setOnClickListener(this);
   }

   public void startHideAnimation() {
      if(!this.isAnimating()) {
         // The hide animation runs from 1 to 0, mirroring the show animation. The end callback
         // added below receives this overlay, for which removeFromWindowOf exists.
         this.hideAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
         this.hideAnimator.setDuration(400L);
         this.hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.9F));
         this.hideAnimator.addUpdateListener(new HideAnimUpdateListener(this));
         this.hideAnimator.addListener(new HideAnimEndCallback(this));
         this.hideAnimator.start();
      }
   }

   /**
    * Mode 0 offers all installed apps against the pinned list, mode 1 offers launcher apps against
    * the recent list, and mode 100 offers filtered launcher apps against the stored block list,
    * falling back to an empty list when none matches.
    */
   public void setup(int mode, DoneCallback callback) {
      this.listener = callback;
      this.getResources();
      this.mode = mode;
      switch(mode) {
         case 0:
            this.titleText.setText(ViewResIds.favoritesTitle);
            this.availableItems = new ArrayList<>(WindowTypes.getInstalledApps(this.getContext()));
            this.savedItems = LauncherManager.getInstance(this.getContext()).getPinnedApps();
            break;
         case 1:
            this.titleText.setText(ViewResIds.appsTitle);
            this.availableItems = new ArrayList<>(WindowTypes.getLauncherApps(this.getContext()));
            this.savedItems = LauncherManager.getInstance(this.getContext()).getRecentApps();
            break;
         case 100:
            this.titleText.setText(ViewResIds.appsTitle);
            this.availableItems = new ArrayList<>(WindowTypes.filterApps(WindowTypes.getLauncherApps(this.getContext())));
            this.savedItems = WindowTypes.selectApps(this.availableItems, StatsFacade.getBlockList());
            if(this.savedItems == null) {
               this.savedItems = new ArrayList<>();
            }
      }

      // The picks start from the saved selection, so reopening the panel shows the earlier choices
      // already selected.
      this.selectedItems.clear();
      this.selectedItems.addAll(this.savedItems);
      // Move the saved items to the front of the available list.
      Iterator iterator = this.savedItems.iterator();

      // The first pass removes each saved item so that it does not appear twice once re-added.
      while(iterator.hasNext()) {
         AppInfo2 item = (AppInfo2)iterator.next();
         this.availableItems.remove(item);
      }

      iterator = this.savedItems.iterator();

      // Each item is inserted at index 0, which reverses the order: saved items [A, B, C] end up
      // as C, B, A at the head of the grid.
      while(iterator.hasNext()) {
         AppInfo2 item = (AppInfo2)iterator.next();
         this.availableItems.add(0, item);
      }

      // The adapter and the click listener read the lists from this overlay, so both lists must be
      // set before this point.
      AppListAdapter adapter = new AppListAdapter(this, this.getContext());
      adapter.registerDataSetObserver(new AdapterChangeObserver(this));
      this.gridView.setAdapter(adapter);
      this.gridView.setOnItemClickListener(new SelectionItemClickListener(this, adapter));
      this.updateCountLabel();
   }

   public void dismiss() {
      this.startHideAnimation();
   }

   public void show(int mode, DoneCallback callback) {
      // The view is shown only when detached, so a second show() while it is visible does nothing.
      // An exception during setup or addView is swallowed, and the overlay then stays hidden.
      if(this.getParent() == null) {
         try {
            this.setup(mode, callback);
            ((WindowManager)this.getContext().getApplicationContext().getSystemService("window")).addView(this, createLayoutParams());
            this.startShowAnimation();
         } catch (Exception e) {
            ;
         }

      }
   }
}
