/*
 * Binds seven view fields of DonateActivity by resource id and clears them again on unbind. The
 * one-argument constructor looks views up under the activity window's decor view, so the content
 * view must be set first; the two-argument one searches a given root. Unbind drops the target
 * reference, so a second unbind throws.
 */
package com.minelix.zhongdian.view.books.novel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelix.zhongdian.R;
import com.minelix.zhongdian.widget.image.CoverImageView;

public class DonateActivity_ViewBinding implements Unbinder {
    private DonateActivity target;

    public DonateActivity_ViewBinding(DonateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DonateActivity_ViewBinding(DonateActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field in the string if the id is absent or
        // the view has another type, so the layout must keep all seven ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vwZfbTz = Utils.findRequiredViewAsType(source, R.id.vw_zfb_tz, "field 'vwZfbTz'", CardView.class);
        target.vwZfbRwm = Utils.findRequiredViewAsType(source, R.id.vw_zfb_rwm, "field 'vwZfbRwm'", CardView.class);
        target.vwWxRwm = Utils.findRequiredViewAsType(source, R.id.vw_wx_rwm, "field 'vwWxRwm'", CardView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.vwQqRwm = Utils.findRequiredViewAsType(source, R.id.vw_qq_rwm, "field 'vwQqRwm'", CardView.class);
        target.barQrCover = Utils.findRequiredViewAsType(source, R.id.bar_qr_cover, "field 'barQrCover'", CoverImageView.class);
    }

    @Override
    public void unbind() {
        DonateActivity target = this.target;
        // Because target is cleared just after this check, a repeated unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vwZfbTz = null;
        target.vwZfbRwm = null;
        target.vwWxRwm = null;
        target.llContent = null;
        target.vwQqRwm = null;
        target.barQrCover = null;
    }
}
