// Stand-in for XXPermissions' result callback (OnPermissionCallback): a = granted, b = denied.
package f.b.a;

import java.util.List;

public interface e_2 {
    void a(List<String> permissions, boolean all);

    void b(List<String> permissions, boolean never);
}
