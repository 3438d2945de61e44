// Stand-in for the ad SDK's callback holder: only the nested interface the project calls.
package com.anythink.basead;

public class d_2 {
    public interface a {
        void a();

        void b();
    }
}
