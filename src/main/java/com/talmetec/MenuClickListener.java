/*
 * Menu tap handler. It records the tapped position as the adapter's selection and refreshes every
 * row. It then maps positions 0 to 4 to the callback's save, share, undo, redo and clear actions.
 */
package com.talmetec;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final MenuAdapter adapter;
    final MenuViewHolder holder;

    MenuClickListener(MenuAdapter adapter, MenuViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at tap time, so it follows rows moved since the holder was created;
        // RecyclerView.NO_POSITION (-1) falls to the default case.
        int index = holder.getAdapterPosition();
        adapter.selectedIndex = index;
        // Happens before the callback check, so rows rebind even when no callback is set.
        adapter.notifyDataSetChanged();
        switch (index) {
            case 0:
                AppLogger.log("0");
                if (adapter.callback == null)
                    return;
                adapter.callback.onSaveAction();
                break;
            case 1:
                if (adapter.callback == null)
                    return;
                adapter.callback.onShareAction();
                break;
            case 2:
                AppLogger.log("2");
                if (adapter.callback == null)
                    return;
                adapter.callback.onUndo();
                break;
            case 3:
                if (adapter.callback == null)
                    return;
                adapter.callback.onRedo();
                break;
            case 4:
                AppLogger.log("4");
                if (adapter.callback == null)
                    return;
                adapter.callback.onClearAction();
                break;
            default:
                break;
        }
    }
}
