/*
 * Click listener that hands every click to the BaseScreenAdView given at construction, ignoring
 * which view was clicked.
 */
package com.anythink.basead.ui;

import android.view.View;

final class BaseScreenAdView$9 implements View.OnClickListener {
    final /* synthetic */ BaseScreenAdView this$0;

    BaseScreenAdView$9(BaseScreenAdView this$0) {
        this.this$0 = this$0;

    }

    public void onClick(View view) {
        BaseScreenAdView.access$10200(this.this$0);
    }
}
