/*
 * Stand-in for the dialog library android-styled-dialogs, which no registry serves: only the
 * members this app calls. A subclass fills the Builder in build(); the dialog shows its title and
 * icon, the subclass's view and two buttons, which do not close the dialog by themselves.
 */
package eu.inmite.android.lib.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Builder builder = build(new Builder(getActivity()));
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(builder.create());
        return dialog;
    }

    /**
     * Subclasses set the dialog's parts here.
     */
    public Builder build(Builder builder) {
        return builder;
    }

    public static class Builder {
        private final Context context;
        private final LinearLayout buttons;
        private TextView title;
        private View view;

        public Builder(Context context) {
            this.context = context;
            this.buttons = new LinearLayout(context);
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(int titleRes, int iconRes) {
            title = new TextView(context);
            title.setText(titleRes);
            title.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            return this;
        }

        public Builder setPositiveButton(int textRes, View.OnClickListener listener) {
            return addButton(textRes, listener);
        }

        public Builder setNegativeButton(int textRes, View.OnClickListener listener) {
            return addButton(textRes, listener);
        }

        private Builder addButton(int textRes, View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(textRes);
            button.setOnClickListener(listener);
            buttons.addView(button);
            return this;
        }

        View create() {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                content.addView(title);
            }
            if (view != null) {
                content.addView(view);
            }
            content.addView(buttons);
            return content;
        }
    }
}
