/*
 * Wraps a row whose root view is itself a TextView, cast once in the constructor.
 */
package app.cart.gold;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public TextViewHolder(View view) {
        super(view);
        textView = (TextView) view;
    }
}
