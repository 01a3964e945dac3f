/*
 * Holds the owner section's root view and its field edit text, and builds a section view holder
 * from the owner section header, all looked up once from the given view.
 */
package d.c.a.h.addplace;

import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import d.b.b.b.q0.header.view.SectionViewHolder;

public class OwnerSectionHolder {

  public SectionViewHolder ownerSection;

  public ZEditTextFinal fieldEditText;
  public View rootView;

  public OwnerSectionHolder(View v) {
    this.rootView = v;
    fieldEditText = (ZEditTextFinal) v.findViewById(R.id.field_edit_text);
    ownerSection = new SectionViewHolder(v.findViewById(R.id.owner_section_header));
  }
}
