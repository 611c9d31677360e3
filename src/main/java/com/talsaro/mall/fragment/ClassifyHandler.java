package com.talsaro.mall.fragment;

import android.os.Handler;
import android.os.Message;

import com.talsaro.mall.adapter.ClassifyMenuAdapter;
import com.talsaro.mall.entity.GoodsMenuEntity;

import java.util.List;

/**
 * Handler for the classify fragment. Message 1 carries the loaded menu list, which the handler
 * stores, wraps in a new menu adapter and sets on the menu view; any other code is ignored.
 */
class ClassifyHandler extends Handler {

    final ClassifyFragment fragment;

    ClassifyHandler(ClassifyFragment fragment) {this.fragment = fragment;}

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Menu list loaded
            case 1:
                // The unchecked cast assumes the sender put a List of GoodsMenuEntity in obj,
                // which the menu load callback does.
                fragment.menuList = (List<GoodsMenuEntity>) msg.obj;
                fragment.menuAdapter = new ClassifyMenuAdapter(fragment.menuList);
                fragment.ryMenu.setAdapter(fragment.menuAdapter);
                break;
            default:
                break;
        }
    }
}
