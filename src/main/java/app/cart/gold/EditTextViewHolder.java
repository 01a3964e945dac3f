/*
 * Wraps a newly created edit-text widget as a list row, padding its left, top and right sides by
 * the shared side-padding dimension and leaving the bottom flush.
 */
package app.cart.gold;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;

public class EditTextViewHolder extends RecyclerView.ViewHolder {

    public EditTextViewHolder(Context context) {
        super(new ZEditTextFinal(context));
        this.itemView.setPadding(getSidePadding(), getSidePadding(), getSidePadding(), 0);
    }

    public final int getSidePadding() {
        return ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
    }
}
