// Stand-in for AndroidX FragmentManager: wraps the platform FragmentManager.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class FragmentManager {
    private final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /**
     * Gives a platform transaction; AndroidX returns its own type.
     */
    public FragmentTransaction beginTransaction() {
        return platform.beginTransaction();
    }
}
