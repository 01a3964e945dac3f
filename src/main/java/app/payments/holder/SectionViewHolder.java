/*
 * RecyclerView holder that looks up a section's title, subtitle and separator views once, at
 * construction, so binding code can use the public fields directly.
 */
package app.payments.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layouts.binding.LocationSearchContract;

import payments.zomato.baseui.atoms.textviews.PaymentsTextView;

public class SectionViewHolder extends RecyclerView.ViewHolder {
  public PaymentsTextView titleView;
  public PaymentsTextView subtitleView;
  public final View separator;

  public SectionViewHolder(View view) {
    this(view, null);
  }

  public SectionViewHolder(View view, View.OnClickListener clickListener) {
    super(view);
    // The casts throw if the views under these ids are not PaymentsTextView, and an id missing
    // from the layout leaves the field null.
    titleView = (PaymentsTextView) view.findViewById(LocationSearchContract.renamedsection_title);
    subtitleView = (PaymentsTextView) view.findViewById(LocationSearchContract.renamedsection_subtitle);
    separator = view.findViewById(LocationSearchContract.renamedsection_subtitle_separator);
  }
}
