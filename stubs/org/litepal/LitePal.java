// Stand-in for LitePal (not served here): initialize only remembers the application context; the
// app stores nothing through it at run time.
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context sContext;

    private LitePal() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
