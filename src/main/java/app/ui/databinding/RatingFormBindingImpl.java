package app.ui.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

import app.resources2.LayoutRes;
import app.checkbox.CheckboxGroupViewModel;
import app.rating2.RatingReviewViewModel;

public class RatingFormBindingImpl
  extends ButtonBinding
{
  /**
   * Eight mapped slots, one of them the included response layout at index 7.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds = null;
  public long dirtyFlags;
  public final LinearLayout container;
  public final ResponseItemBinding itemResponse;
  public final NitroTextView subtitleText;
  public final NitroTextView titleText;
  public final NitroTextView descriptionText;
  public final ZStarRatingBar ratingBar;
  public final ZEditTextFinal editText;
  
  static
  {
    // The include sits in the root container (index 0) and maps to binding slot 7.
    includes.setIncludes(0, new String[] { "item_response" }, new int[] { 7 }, new int[] { LayoutRes.item_response });
  }
  
  public RatingFormBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }
  
  // The views are mapped first because the action button is handed to the superclass.
  private RatingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Two local fields: 0 watches the response view model and 1 watches this model.
    super(bindingComponent, root, 2, (ZButton)bindings[5]);
    dirtyFlags = -1L;
    container = ((LinearLayout)bindings[0]);
    container.setTag(null);
    itemResponse = ((ResponseItemBinding)bindings[7]);
    // Registers the included binding as a child so it follows this binding's lifecycle and
    // rebinds.
    setContainedBinding(itemResponse);
    titleText = ((NitroTextView)bindings[1]);
    titleText.setTag(null);
    subtitleText = ((NitroTextView)bindings[2]);
    subtitleText.setTag(null);
    descriptionText = ((NitroTextView)bindings[3]);
    descriptionText.setTag(null);
    ratingBar = ((ZStarRatingBar)bindings[4]);
    ratingBar.setTag(null);
    editText = ((ZEditTextFinal)bindings[6]);
    editText.setTag(null);
    actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setModel(RatingReviewViewModel viewModel)
  {
    updateRegistration(1, viewModel);
    model = viewModel;
    synchronized (this)
    {
      // Bit 0x2 means the model itself changed; every view check in executeBindings includes it.
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(835);
    super.requestRebind();
  }
  
  /**
   * Maps a model property id to its dirty bit; several ids share a bit when they feed the same
   * view.
   */
  public final boolean markDirtyForField(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x2;
        return true;
      }
    }
    if (fieldId == 778)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x4;
        return true;
      }
    }
    if (fieldId == 165)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x8;
        return true;
      }
    }
    if (fieldId == 705)
    {
      synchronized (this)
      {
        // This id sets both 0x10 and 0x20 because the description text and its visibility both
        // depend on it.
        dirtyFlags |= 0x30;
        return true;
      }
    }
    if (fieldId == 703)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x20;
        return true;
      }
    }
    if (fieldId == 523)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x40;
        return true;
      }
    }
    if (fieldId == 156)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x80;
        return true;
      }
    }
    if (fieldId == 157)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x100;
        return true;
      }
    }
    if (fieldId == 158)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x200;
        return true;
      }
    }
    if (fieldId == 543)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x400;
        return true;
      }
    }
    if (fieldId == 566)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x800;
        return true;
      }
    }
    if (fieldId == 669)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x800;
        return true;
      }
    }
    if (fieldId == 569)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1000;
        return true;
      }
    }
    if (fieldId == 545)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x2000;
        return true;
      }
    }
    if (fieldId == 668)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x2000;
        return true;
      }
    }
    if (fieldId == 544)
    {
      synchronized (this)
      {
        // This id changes the response visibility. It shares bit 0x1 with the response model, so
        // it also re-reads responseViewModel.
        dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Bit 0x1 is set when the observed response view model itself reports a change.
   */
  public final boolean markResponseDirty(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    RatingReviewViewModel viewModel = model;
    int rating;
    ZStarRatingBar.OnRatingChangeListener ratingChangeListener;
    String title;
    int editTextVisibility;
    String subtitle;
    int ratingBarVisibility;
    CheckboxGroupViewModel responseViewModel;
    String description;
    int buttonVisibility;
    TextWatcher textWatcher;
    int descriptionVisibility;
    int responseVisibility;
    // 0x1FFFF covers every property bit plus 0x10000, the full-rebind bit set by invalidateAll.
    if ((0x1FFFF & flags) != 0L)
    {
      descriptionVisibility = 8;
      // The response stays visible (0) unless a model is present with showResponse false; 8 is
      // View.GONE.
      responseVisibility = (flags & 0x12002) != 0L && viewModel != null && !viewModel.enabled ? 8 : 0;
      rating = (flags & 0x10082) != 0L && viewModel != null ? viewModel.rating : 0;
      ratingChangeListener = (flags & 0x10102) != 0L && viewModel != null ? viewModel.ratingListener : null;
      title = (flags & 0x10006) != 0L && viewModel != null ? viewModel.title : null;
      editTextVisibility = (flags & 0x10802) != 0L && viewModel != null && !viewModel.selected ? 8 : 0;
      subtitle = (flags & 0x1000A) != 0L && viewModel != null ? viewModel.subtitle : null;
      ratingBarVisibility = (flags & 0x10042) != 0L && viewModel != null ? viewModel.ratingBarVisibility : 0;
      if ((flags & 0x10003) != 0L)
      {
        if (viewModel != null) {
          responseViewModel = viewModel.checkboxGroup;
        } else {
          responseViewModel = null;
        }
        // Moves the local field 0 observer to the current response model, so its changes reach
        // markResponseDirty.
        updateRegistration(0, responseViewModel);
      }
      else
      {
        responseViewModel = null;
      }
      description = (flags & 0x10012) != 0L && viewModel != null ? viewModel.description : null;
      textWatcher = (flags & 0x11002) != 0L && viewModel != null ? viewModel.textWatcher : null;
      buttonVisibility = (flags & 0x10402) != 0L && viewModel != null ? viewModel.buttonVisibility : 0;
      // The description is hidden only when the model is present and its text is empty.
      if (((flags & 0x10022) != 0L) && (viewModel != null))
      {
        if (!TextUtils.isEmpty(viewModel.description)) {
          descriptionVisibility = 0;
        }
      }
      else
      {
        // If the description was not re-read, it defaults to visible.
        descriptionVisibility = 0;
      }
    }
    else
    {
      descriptionVisibility = 0;
      textWatcher = null;
      buttonVisibility = 0;
      rating = 0;
      title = null;
      editTextVisibility = 0;
      ratingChangeListener = null;
      responseVisibility = 0;
      responseViewModel = null;
      description = null;
      subtitle = null;
      ratingBarVisibility = 0;
    }
    if ((flags & 0x12002) != 0L) {
      itemResponse.getRoot().setVisibility(responseVisibility);
    }
    if ((flags & 0x10003) != 0L) {
      itemResponse.setViewModel(responseViewModel);
    }
    if ((flags & 0x10006) != 0L) {
      TextViewBindingAdapter.setText(titleText, title);
    }
    if ((flags & 0x1000A) != 0L) {
      TextViewBindingAdapter.setText(subtitleText, subtitle);
    }
    if ((flags & 0x10012) != 0L) {
      TextViewBindingAdapter.setText(descriptionText, description);
    }
    if ((flags & 0x10022) != 0L) {
      descriptionText.setVisibility(descriptionVisibility);
    }
    if ((flags & 0x10042) != 0L) {
      ratingBar.setVisibility(ratingBarVisibility);
    }
    if ((flags & 0x10082) != 0L) {
      ratingBar.setRating(rating);
    }
    if ((flags & 0x10102) != 0L)
    {
      ZStarRatingBar starRatingBar = ratingBar;
      // A null check on a final field that is set in the constructor.
      if (starRatingBar != null) {
        starRatingBar.setOnRatingChangeListener(ratingChangeListener);
      }
    }
    if ((flags & 0x10802) != 0L) {
      editText.setVisibility(editTextVisibility);
    }
    if ((flags & 0x11002) != 0L) {
      editText.setTextWatcher(textWatcher);
    }
    if ((flags & 0x10202) != 0L) {
      // The click listener is cleared each time its bit is set; the model never supplies one.
      actionButton.setOnClickListener(null);
    }
    if ((flags & 0x10402) != 0L) {
      actionButton.setVisibility(buttonVisibility);
    }
    // Executes the child binding afterwards so it picks up the view model that was just set.
    ViewDataBinding.executeBindingsOn(itemResponse);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included layout also counts, so a parent flush covers the child.
    if (itemResponse.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 65536 is 0x10000, the full-rebind bit that every mask in executeBindings includes.
      dirtyFlags = 65536L;
    }
    // The child is invalidated too, because its state is not covered by this binding's flags.
    itemResponse.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field 1 is this model; local field 0 is the response view model registered in
    // executeBindings.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return markDirtyForField(fieldId);
    }
    return markResponseDirty(fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed to the included binding so any LiveData in it is observed as
    // well.
    itemResponse.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    if (835 == variableId)
    {
      setModel((RatingReviewViewModel)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
