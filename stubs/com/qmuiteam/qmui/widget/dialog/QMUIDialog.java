// Stand-in for QMUI's QMUIDialog and its builders: title, content and a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    QMUIDialog(Context context) {
        super(context);
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        View content;
        private String title;
        private final List<Button> actions = new ArrayList<>();
        private final List<ActionListener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public T t(String title) {
            this.title = title;
            return (T) this;
        }

        public T c(String text, ActionListener l) {
            return b(0, text, 0, l);
        }

        public T b(int iconRes, String text, int prop, ActionListener l) {
            Button button = new Button(context);
            button.setText(text);
            if (prop == 2) {
                button.setTextColor(Color.RED);
            }
            if (iconRes != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            }
            actions.add(button);
            listeners.add(l);
            return (T) this;
        }

        public QMUIDialog u() {
            QMUIDialog dialog = new QMUIDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // The title view is added even when no title was set, while QMUI leaves it out then.
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
            root.addView(content);
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < actions.size(); i++) {
                int index = i;
                // A null listener throws here when its button is tapped, while QMUI's actions skip
                // a null listener.
                actions.get(i).setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                row.addView(actions.get(i));
            }
            root.addView(row);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        public MessageDialogBuilder(Context context) {
            super(context);
            content = new TextView(context);
        }

        public MessageDialogBuilder A(String message) {
            ((TextView) content).setText(message);
            return this;
        }
    }

    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {
        private final EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            editText = new EditText(context);
            content = editText;
        }

        public EditTextDialogBuilder E(String placeholder) {
            editText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder D(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        public EditText C() {
            return editText;
        }
    }
}
