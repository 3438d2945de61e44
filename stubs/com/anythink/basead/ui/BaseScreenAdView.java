// Stand-in for the ad SDK's screen ad view: a plain view that records which callbacks ran.
package com.anythink.basead.ui;

import android.content.Context;
import android.view.View;

import com.anythink.basead.d_2;

public class BaseScreenAdView extends View {
    final d_2.a callback = new BaseScreenAdView$4(this);
    final Ab ab = new Ab();
    final StringBuilder calls = new StringBuilder();

    public BaseScreenAdView(Context context) {
        super(context);
        setOnClickListener(new BaseScreenAdView$9(this));
    }

    void q() {
        calls.append("q ");
    }

    static void access$9000(BaseScreenAdView view) {
        view.calls.append("access$9000 ");
    }

    static void access$10200(BaseScreenAdView view) {
        view.calls.append("access$10200 ");
    }

    final class Ab {
        void b() {
            calls.append("ab.b ");
        }
    }
}
