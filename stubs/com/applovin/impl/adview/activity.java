// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.adview;

public class activity {
    public static class b {
        public static class d_2 {
            public static void v(d_2 owner, android.app.Activity activity, com.applovin.impl.sdk.n_2 sdk, android.view.View view) {
            }
        }

        public static class a_2 {
            public static <R> R a(Object a0) { return null; }

            public static <R> R i(Object a0, Object a1) { return null; }

            public static <R> R d(Object a0, Object a1) { return null; }
        }

        public static class b_2 {
            public static void n(b_2 owner) {
            }
        }

        public static class e_2 {
            public static <R> R j(Object a0) { return null; }
        }

        public static class f {
            public static <R> R j(Object a0) { return null; }
        }

        public static class g_2 {
            public static void j(g_2 owner) {
            }
        }
    }
}
