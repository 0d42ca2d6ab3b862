/*
 * Handles confirm and cancel for one sticker row of StickerAdapter2, found by its position.
 * Confirm deletes the sticker's zip and folder and removes its id from the usage record
 * preference. Only if the folder deletion succeeded does it also remove the row and save the new
 * order. Cancel moves the row to the top of the list and saves the order.
 */
package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.io.File;

import w.umo.app.CameraApplication;

class StickerOperation implements LayerActionListener {
    final StickerAdapter2 adapter;
    final int position;
    StickerOperation(StickerAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onConfirm(){
        if(adapter.getItems() != null){

            //给下载文件的位置
            String loc = StickerUtils.getStickerDir(((StickerItem) adapter.getItem(position)).getId() + "");
            StickerUtils.deleteRecursive(new File(StickerUtils.getZipPath(((StickerItem) adapter.getItem(position)).getId() + "")));
            boolean deleted = StickerUtils.deleteRecursive(new File(loc));

            // The usage record is a comma-terminated id list, so removing "id," keeps the rest in
            // the same form. For example, "20009,20019,20026," without 20019 becomes
            // "20009,20026,".
            String pre_key_sticker_use_recod = PrefUtils.getStringWithDefault(CameraApplication.getInstance(), "Pre_Key_Sticker_Use_Recod", "20009,20019,20026,");
            String removeId = ((StickerItem) adapter.getItem(position)).getId() + ",";
            if(pre_key_sticker_use_recod.contains(removeId)){
                String result = pre_key_sticker_use_recod.replace(removeId,"");
                PrefUtils.putString(CameraApplication.getInstance(), "Pre_Key_Sticker_Use_Recod", result);
            }

            // The row and saved order change only when the folder deletion reports success; the
            // zip deletion's result is not checked.
            if(deleted){
                adapter.notifyDataSetChanged();
                adapter.getItems().remove(position);
                StickerUtils.saveOrder(adapter.context, adapter.getItems(), 0);
            }
        }
    }

    @Override
    public void onCancel(){
        StickerItem item = (StickerItem) adapter.getItems().get(position);
        // Removing and then inserting at index 0 moves the item to the top, and saveOrder persists
        // the order starting from index 0.
        adapter.getItems().remove(position);
        adapter.getItems().add(0, item);
        adapter.notifyDataSetChanged();
        StickerUtils.saveOrder(adapter.context, adapter.getItems(), 0);
    }
}
