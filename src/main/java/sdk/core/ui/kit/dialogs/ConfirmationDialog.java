/*
 * Builds a two-button question dialog in code from the fields of a Builder that it keeps, and
 * passes each button tap to the Builder's callback together with the dialog itself. Neither tap
 * closes the dialog, so closing is left to the callback.
 */
package sdk.core.ui.kit.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with a positive and a negative button; each button tells the callback. Builder.build
 * shows the dialog. confirm() records the positive answer: the buttons stop taking clicks.
 */
public class ConfirmationDialog extends Dialog {

    public interface Callback {
        void onPositiveClick(ConfirmationDialog dialog);

        void onNegativeClick(ConfirmationDialog dialog);
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String positiveText;
        public String negativeText;
        public Callback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The dialog is shown before it is returned, so callers never get a hidden instance.
         */
        public ConfirmationDialog build() {
            ConfirmationDialog dialog = new ConfirmationDialog(context, this);
            dialog.show();
            return dialog;
        }
    }

    private final Builder builder;
    private LinearLayout buttons;

    private ConfirmationDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels for all four sides: at density 2.0 this gives 32, and the cast
        // drops any fraction.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        root.addView(title);
        // Kept in a field so confirm() can reach the buttons later; negative is added first, so it
        // comes before positive in the row.
        buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button negative = new Button(getContext());
        negative.setText(builder.negativeText);
        // Taps made while no callback is set do nothing.
        negative.setOnClickListener(v -> {
            if (builder.callback != null) {
                builder.callback.onNegativeClick(this);
            }
        });
        buttons.addView(negative);
        Button positive = new Button(getContext());
        positive.setText(builder.positiveText);
        positive.setOnClickListener(v -> {
            if (builder.callback != null) {
                builder.callback.onPositiveClick(this);
            }
        });
        buttons.addView(positive);
        root.addView(buttons);
        setContentView(root);
    }

    public void confirm() {
        // The field is null until onCreate has run, so an earlier call does nothing; after that,
        // every child of the row is disabled.
        if (buttons != null) {
            for (int i = 0; i < buttons.getChildCount(); i++) {
                buttons.getChildAt(i).setEnabled(false);
            }
        }
    }
}
