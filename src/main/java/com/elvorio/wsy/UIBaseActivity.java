package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A screen with a waiting box shown while a request runs.
 */
public abstract class UIBaseActivity extends MyBaseActivity {
    protected RelativeLayout waitingBox;

    public void showWaitingView() {
        waitingBox.setVisibility(View.VISIBLE);
    }

    public void hideWaitingView() {
        waitingBox.setVisibility(View.GONE);
    }
}
