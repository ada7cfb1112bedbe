// Stand-in for AndroidX LinearLayoutManager: a single-column layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        spanCount = 1;
    }
}
