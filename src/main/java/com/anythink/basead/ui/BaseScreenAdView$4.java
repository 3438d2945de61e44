/*
 * Relays both d_2.a callbacks to the BaseScreenAdView passed at construction; b calls q on that
 * view, then b on its ab field.
 */
package com.anythink.basead.ui;

import com.anythink.basead.d_2;

final class BaseScreenAdView$4 implements d_2.a {
    final /* synthetic */ BaseScreenAdView this$0;

    BaseScreenAdView$4(BaseScreenAdView this$0) {
        this.this$0 = this$0;

    }

    public final void a() {
        BaseScreenAdView.access$9000(this.this$0);
    }

    public final void b() {
        this.this$0.q();
        this.this$0.ab.b();
    }
}
