// Stand-in for AndroidX RecyclerView: a platform GridView driven by a RecyclerView-style adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends GridView {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the span count is read; unlike AndroidX, the manager lays out nothing itself.
     */
    public void setLayoutManager(LayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        BaseAdapter wrapper = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
                    holder.itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                Rect rect = new Rect();
                // Each decoration's offsets replace the item's padding, so only the last one
                // counts; AndroidX adds all decorations' offsets around the item instead.
                for (ItemDecoration decoration : decorations) {
                    rect.setEmpty();
                    decoration.getItemOffsets(rect, holder.itemView, RecyclerView.this, state);
                    holder.itemView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
                }
                return holder.itemView;
            }
        };
        adapter.wrapper = wrapper;
        super.setAdapter(wrapper);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public int getChildAdapterPosition(View child) {
        return child.getTag() instanceof ViewHolder ? ((ViewHolder) child.getTag()).position : -1;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        BaseAdapter wrapper;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (wrapper != null) {
                wrapper.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public static class LayoutManager {
        int spanCount = 1;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }
}
