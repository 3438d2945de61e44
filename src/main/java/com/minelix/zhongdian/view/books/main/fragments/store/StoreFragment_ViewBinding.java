/*
 * Binds StoreFragment's views. The constructor finds ll_content and wv_detail in the inflated
 * layout and assigns them to the fragment's fields, failing if either is missing or has the wrong
 * type. unbind nulls those fields and drops the fragment reference, so it works only once.
 */
package com.minelix.zhongdian.view.books.main.fragments.store;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelix.zhongdian.R;

public class StoreFragment_ViewBinding implements Unbinder {
    private StoreFragment target;

    @UiThread
    public StoreFragment_ViewBinding(StoreFragment target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        StoreFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.webView = null;
    }
}
