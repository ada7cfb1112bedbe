// Stand-in for the MultiDex installer (MultiDex.install).
package e.n;

import android.content.Context;

public class a {
    public static void l(Context context) {
        // Nothing to do: on these API levels the runtime loads all dex files itself.
    }
}
