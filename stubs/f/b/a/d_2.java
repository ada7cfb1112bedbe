// Stand-in for XXPermissions' default denial handler (OnPermissionCallback.onDenied default).
package f.b.a;

import java.util.List;

public class d_2 {
    public static void a(e_2 callback, List<String> permissions, boolean never) {
        // The library's default reaction to a denial is to do nothing.
    }
}
