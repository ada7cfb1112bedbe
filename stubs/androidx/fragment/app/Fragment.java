// Stand-in for AndroidX Fragment: the platform Fragment under the AndroidX name.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
