/*
 * Binds one cart row that holds a special-instruction link and a cross icon, and forwards each tap
 * to the listener given to the constructor. Both views are looked up and wired once in the
 * constructor, so the listener cannot be swapped later.
 */
package app.cart.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

import com.zomato.ui.android.buttons.ZLinkButton;

public class SpecialInstructionViewHolder extends RecyclerView.ViewHolder {
  public ZLinkButton specialInstructionButton;
  public View crossIcon;

  public interface SpecialInstructionListener {

    public void onSpecialInstructionClicked();

    public void onCrossClicked();
  }

  public SpecialInstructionViewHolder(View itemView
      , final SpecialInstructionListener listener) {
    super(itemView);

    // The cast needs the view with this id to be a ZLinkButton. If either lookup returns null, the
    // setOnClickListener calls below throw.
    specialInstructionButton = (ZLinkButton) itemView
        .findViewById(ViewIds.tv_header_special_instruction);
    crossIcon = itemView.findViewById(ViewIds.cross_icon);

    specialInstructionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onSpecialInstructionClicked();
      }
    });

    crossIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onCrossClicked();
      }
    });
  }
}
