/*
 * Wraps one text field with an underline, a subtext/error line, a loader and a single action icon,
 * and keeps them consistent with the entered text and focus. Each constructor inflates the layout,
 * reads XML attributes into the public fields and then calls init(). init() pushes those fields
 * onto the child views and attaches internal focus, text-change and editor-action listeners. The
 * internal text watcher mirrors the content into `text`, forwards events to the caller's
 * textWatcher (optionally debounced) and shows the action icon only while there is text and the
 * loader is hidden. The underline color comes from hasError, focus and dontChangeUnderline
 * together.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zimageloader.ZImageLoader;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.StringRes;
import app.resources2.Styleable;
import d.b.b.b.q0.edittext.EditTextFinalListener;
import d.b.b.b.q0.edittext.EditTextFinalViews;
import app.resources3.ResourceUtils;
import snippet.fwad.render.ActionListener;

public class ZEditTextFinal extends RelativeLayout {

  /**
   * When crossClickListener also implements this, the clear action reports the text as it was
   * before clearing, and onClick then follows after the field is cleared.
   */
  public interface OnRightActionClickListener extends OnClickListener {
    void onRightActionClick(String text);
  }

  /**
   * Declares no methods; ZTextInputEditText casts instances of it to EditTextFinalListener when
   * the back key is pressed.
   */
  public interface OnBackActionListener {}

  /**
   * Created in init(); it stays null in the layout editor, where init returns early, so any method
   * that touches views needs a completed init().
   */
  public EditTextFinalViews views;

  /**
   * Mirror of the field's content, written by setText and by the internal watcher after every
   * change; getText() turns null into "".
   */
  public String text;

  public String hint;

  public boolean hasError = false;

  /**
   * 7 is not a case in applyInputMode, so it takes the default multi-line text type; 8 to 14 pick
   * specific input types.
   */
  public int inputMode = 7;
  /**
   * 1 means single line with the Done IME action; 0 makes init skip setMaxLines, and password
   * modes 10 and 11 set it to 0.
   */
  public int maxLines = 1;
  public boolean hintDisabled = false;

  public boolean debounce = false;
  public boolean searchMode;

  public boolean disableSubtext, hideUnderline;
  /**
   * When true, setUnderlineColorOnFocus returns at once, so neither focus nor errors recolor the
   * underline; setUnderLineColor still paints it.
   */
  public boolean dontChangeUnderline = false;
  /**
   * Resolved once at construction; their setters store new values but nothing repaints until the
   * next focus change or setError.
   */
  public int underlineColorInFocus = ResourceUtils.getColorById(ColorRes.z_color_divider);
  public int underlineColorNormal = ResourceUtils.getColorById(ColorRes.z_color_separator);
  /**
   * -1 means init applies no length filter.
   */
  public int maxLength = -1;

  // default ltr
  public boolean textCenterAligned;

  /**
   * Applied early in init; setMaxLines(1), which runs later, replaces it with IME_ACTION_DONE.
   */
  public int imeOptions;
  public boolean focusable = true;
  public boolean cursorVisible = true;

  // 0: none, 1: clear text, 2: toggle password visibility
  public int rightAction = 1;

  // interfaces
  public OnBackActionListener backActionListener;
  /**
   * When set, the internal editor listener reports every action as handled, whatever this listener
   * returns.
   */
  public TextView.OnEditorActionListener editorActionListener;
  public TextWatcher textWatcher;
  /** Set by bindings that assign textWatcher directly (the internal watcher forwarding to it is always attached). */
  public boolean textWatcherAdded;
  /**
   * Stored by the overridden setOnFocusChangeListener; the inner field's focus listener calls it
   * before updating the underline and icon.
   */
  public android.view.View.OnFocusChangeListener userFocusListener;
  public OnClickListener crossClickListener;

  /**
   * Called from the inner focus listener on every focus change.
   */
  public static void updateUnderlineColor(ZEditTextFinal zEditTextFinal, boolean hasFocus) {
    zEditTextFinal.setUnderlineColorOnFocus(hasFocus);
  }

  /**
   * With no caller listener this returns false, so the editor action keeps its default handling.
   */
  private TextView.OnEditorActionListener getEditorActionListener() {
    return new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (editorActionListener != null) {
          editorActionListener.onEditorAction(v, actionId, event);
          return true;
        }
        return false;
      }
    };
  }

  /**
   * Installed on the inner field in init, so it sees the field's focus, not the container's.
   */
  private android.view.View.OnFocusChangeListener getFocusChangeListener() {
    return new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {

        if (userFocusListener != null) {
          userFocusListener.onFocusChange(view, hasFocus);
        }

        // Error red still wins over both focus colors here.
        updateUnderlineColor(ZEditTextFinal.this, hasFocus);

        // In search mode focus leaves the icon alone. Otherwise losing focus hides it, and gaining
        // focus shows it only with non-empty text and a right action; on focus with empty text
        // visibility is left as it was.
        if (!searchMode) {
          if (!hasFocus) {
            views.leftIconFont.setVisibility(GONE);
          } else {
            if (!TextUtils.isEmpty(getText())) {
              if (rightAction != 0) {
                views.leftIconFont.setVisibility(VISIBLE);
              } else {
                views.leftIconFont.setVisibility(GONE);
              }
            }
          }
        }
      }
    };
  }

  /**
   * Created once in init; its handler and its single runnable are reused for every debounced post.
   */
  private TextWatcher getTextWatcher() {
    return new TextWatcher() {

      // Main-looper handler, so delayed delivery runs on the UI thread.
      public Handler handler = new Handler(Looper.getMainLooper());
      public DebouncedTextRunnable debounceRunnable = new DebouncedTextRunnable(null);

      @Override
      public void afterTextChanged(Editable s) {
        // Updated before forwarding, so getText() inside the caller's callback already returns the
        // new value.
        text = s.toString();
        if (textWatcher != null) {
          if (debounce) {
            // deliver only the last change made within 300 ms
            handler.removeCallbacks(debounceRunnable);
            debounceRunnable.text = s;
            // Example: changes at 0, 100 and 250 ms each cancel the previous post, so the caller
            // gets a single afterTextChanged at 550 ms.
            handler.postDelayed(debounceRunnable, 300);
          } else {
            textWatcher.afterTextChanged(s);
          }
        }
        // Runs on every change, even with no caller watcher, so the icon tracks empty versus
        // non-empty text.
        setRightActionVisiblityAccordingToCount(s.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // beforeTextChanged and onTextChanged are forwarded at once even in debounce mode; only
        // afterTextChanged is delayed.
        if (textWatcher != null) {
          textWatcher.beforeTextChanged(s, start, count, after);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textWatcher != null) {
          textWatcher.onTextChanged(s, start, before, count);
        }
      }
    };
  }

  /**
   * The constructor argument is ignored; the Editable to deliver is set just before each post.
   */
  public class DebouncedTextRunnable implements Runnable {
    public Editable text;

    public DebouncedTextRunnable(EditTextFinalListener listener) {}

    @Override
    public void run() {
      // textWatcher is read when the runnable fires. A post left pending after clearTextWatcher
      // finds it null and delivers nothing.
      if (textWatcher != null) {
        textWatcher.afterTextChanged(text);
      }
    }
  }

  /**
   * Replaces every filter on the field with this one length filter, so filters set earlier through
   * setFilters are dropped, and a later setFilters drops this limit.
   */
  private void setMaxLength(int maxLength) {
    InputFilter[] FilterArray = new InputFilter[1];
    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
    views.editText.setFilters(FilterArray);
  }

  /**
   * Picks error red when hasError is set, otherwise the focus or normal color.
   */
  private void setUnderlineColorOnFocus(boolean hasFocus) {
    if (dontChangeUnderline) return;
    if (hasError) {
      views.divider.setBackgroundColor(
          ResourceUtils.getColorById(ColorRes.z_color_error_red));
    } else {
      views.divider.setBackgroundColor(hasFocus ? underlineColorInFocus : underlineColorNormal);
    }
  }

  public final void updateGravity() {
    if (textCenterAligned) {
      views.editText.setGravity(Gravity.CENTER_HORIZONTAL);
    } else {
      views.editText.setGravity(Gravity.START);
    }
  }

  /**
   * Fires the internal watcher, which sets text to "" and hides the icon.
   */
  public void clearText() {
    views.editText.setText("");
  }

  public void disableInput() {
    views.editText.setEnabled(false);
  }

  /**
   * The field shows a value picked elsewhere (a tap on its container opens the picker): no cross
   * action, no cursor, and the text itself takes no taps.
   */
  public void setupAsPicker() {
    rightAction = 0;
    // Hides the icon now; with rightAction 0 the watcher keeps it hidden afterwards.
    setupRightAction();
    views.editText.setCursorVisible(false);
    views.editText.setClickable(false);
    views.editText.setLongClickable(false);
  }

  /**
   * Defaults match the field initializers; runs before init so init applies the values read here.
   */
  public final void readAttributes(Context context, AttributeSet attrs) {

    TypedArray array = context.obtainStyledAttributes(attrs, Styleable.ZEditTextFinal);
    try {
      hint = array.getString(Styleable.ZEditTextFinal_ztf_hint);
      text = array.getString(Styleable.ZEditTextFinal_ztf_text);

      rightAction = array.getInteger(Styleable.ZEditTextFinal_ztf_right_action, 1);

      inputMode = array.getInteger(Styleable.ZEditTextFinal_ztf_input_mode, 7);

      imeOptions = array.getInt(Styleable.ZEditTextFinal_android_imeOptions, 0);

      hintDisabled = array.getBoolean(Styleable.ZEditTextFinal_ztf_disable_hint, false);

      hideUnderline = array.getBoolean(Styleable.ZEditTextFinal_ztf_hide_underline, false);

      disableSubtext = array.getBoolean(Styleable.ZEditTextFinal_ztf_disable_subtext, false);

      textCenterAligned =
          array.getBoolean(Styleable.ZEditTextFinal_ztf_text_center_align, false);

      maxLines = array.getInt(Styleable.ZEditTextFinal_ztf_max_lines, 1);

      maxLength = array.getInt(Styleable.ZEditTextFinal_ztf_max_length, -1);

      focusable = array.getBoolean(Styleable.ZEditTextFinal_android_focusable, true);

      cursorVisible = array.getBoolean(Styleable.ZEditTextFinal_android_cursorVisible, true);
    } finally {
      // Recycled in finally, so the TypedArray is released even if a read throws.
      array.recycle();
    }
  }

  /**
   * Inflation errors are logged and not rethrown.
   */
  public final void inflateLayout() {
    try {
      LayoutInflater.from(getContext())
          .inflate(LayoutRes.layout_zedit_text_final, this, true);
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync((e));
    }
  }

  /**
   * No AttributeSet here, so readAttributes is skipped and the field defaults apply.
   */
  public ZEditTextFinal(Context context) {
    super(context);
    inflateLayout();
    init();
  }

  public ZEditTextFinal(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    readAttributes(context, attrs);
    init();
  }

  public ZEditTextFinal(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
    readAttributes(context, attrs);
    init();
  }


  public ZEditTextFinal(
      final Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflateLayout();
    readAttributes(context, attrs);
    init();
  }

  /**
   * The order matters: the text is set before the watcher is attached, applyInputMode runs before
   * the maxLines check, and the listeners come last.
   */
  public final void init() {

    if (isInEditMode()) {
      return;
    }

    views = new EditTextFinalViews(this);

    views.editText.setOnBackActionListener(new EditTextFinalListener(this));
    views.editText.setImeOptions(imeOptions);

    setEditTextHint(hint);

    // The watcher is not attached yet, so the initial text is neither forwarded nor used for the
    // icon; the explicit visibility call further down covers that.
    views.editText.setText(text);

    setHintDiabled(hintDisabled);

    updateGravity();

    views.divider.setVisibility(hideUnderline ? GONE : VISIBLE);
    setUnderlineColorOnFocus(views.editText.hasFocus());

    if (disableSubtext) {
      views.errorTextView.setVisibility(GONE);
    } else {
      // INVISIBLE keeps the subtext line's space reserved, so a later error does not shift the
      // layout; GONE removes that space.
      views.errorTextView.setVisibility(INVISIBLE);
    }

    // Goes through the override, which applies focusability to the inner field too.
    setFocusable(focusable);
    setCursorVisible(cursorVisible);

    views.editText.setOnFocusChangeListener(getFocusChangeListener());

    // Must run before the maxLines check, since password modes set maxLines to 0.
    applyInputMode();

    setupRightAction();

    // With 0 the line settings come only from the input type.
    if (maxLines != 0) {
      setMaxLines(maxLines);
    }

    if (maxLength != -1) {
      setMaxLength(maxLength);
    }

    // Hides the icon that setupRightAction just showed when the initial text is empty.
    setRightActionVisiblityAccordingToCount(views.editText.getText().toString());

    views.editText.addTextChangedListener(getTextWatcher());
    views.editText.setOnEditorActionListener(getEditorActionListener());
    // Errors are shown through errorTextView instead of the container's own error display.
    views.editTextContainer.setErrorEnabled(false);
  }

  public int getEditTextScrollY() {
    return views.editText.getScrollY();
  }

  public Editable getEditableText() {
    return views.editText.getText();
  }

  /**
   * Reads the inner field's hint, not the hint field.
   */
  public String getHint() {
    if (!TextUtils.isEmpty(views.editText.getHint())) {
      return views.editText.getHint().toString();
    }
    return "";
  }

  public Layout getLayout() {
    return views.editText.getLayout();
  }

  public int getSelectionEnd() {
    return views.editText.getSelectionEnd();
  }

  /**
   * Returns the cached text; getTextFromEditText reads the view directly.
   */
  public String getText() {
    if (!TextUtils.isEmpty(text)) {
      return text;
    }
    return "";
  }

  public String getTextFromEditText() {
    if (!TextUtils.isEmpty(views.editText.getText())) {
      return views.editText.getText().toString();
    }
    return "";
  }

  /**
   * Debounce is reset too; a post still pending finds textWatcher null and delivers nothing.
   */
  public void clearTextWatcher() {
    textWatcher = null;
    debounce = false;
  }

  public void focusEditText() {
    views.editText.requestFocus();
  }

  /**
   * Reapplied after every setInputType call so the field and container fonts stay fixed when the
   * type changes.
   */
  public final void applyFontFaces() {
    views.editText.setFontFace(3);
    views.editTextContainer.setFontFace(1);
  }

  /**
   * Example: inputMode 11 gives a text password type and sets maxLines to 0; an unknown value such
   * as 7 gets multi-line text.
   */
  public final void applyInputMode() {
    switch (inputMode) {
      case 8:
        views.editText.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        applyFontFaces();
        break;

      case 9:
        views.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        applyFontFaces();
        break;

      case 10:
        views.editText.setInputType(
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        maxLines = 0;
        applyFontFaces();
        break;

      case 11:
        views.editText.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        maxLines = 0;
        applyFontFaces();
        break;

      case 12:
        views.editText.setInputType(
            InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        applyFontFaces();
        break;

      case 13:
        views.editText.setInputType(
            InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        applyFontFaces();
        break;

      case 14:
        views.editText.setInputType(
            InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        applyFontFaces();
        break;

      default:
        views.editText.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        applyFontFaces();
    }
  }

  /**
   * 0 hides the icon, 1 makes it a clear button, 2 a password-visibility toggle; any other value
   * changes nothing.
   */
  public void setupRightAction() {

    switch (rightAction) {

      case 0:
        views.leftIconFont.setVisibility(GONE);
        break;

      case 1:
        showRightAction(StringRes.zicon_cross_fill, new ActionListener() {
          @Override
          public void onAction(Object data) {

            // getText() is read here, before clearText() empties it.
            if (crossClickListener instanceof OnRightActionClickListener) {
              ((OnRightActionClickListener) crossClickListener).onRightActionClick(getText());
            }

            clearText();

            if (crossClickListener != null) {
              crossClickListener.onClick(views.leftIconFont);
            }
          }
        });
        break;

      case 2:
        showRightAction(StringRes.iconfont_eye_views, new ActionListener() {
          @Override
          public void onAction(Object data) {

            // Compares the exact type value set by mode 11 or by this toggle; any other type is
            // switched to hidden password. Example: the first tap after mode 11 reveals the text
            // with a green icon, and the next tap hides it again with a grey icon.
            if (views.editText.getInputType() == (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
              views.editText.setInputType(
                  InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
              // Puts the cursor back at the end after the type change.
              views.editText.setSelection(views.editText.length());

              applyFontFaces();

              views.leftIconFont.setTextColor(
                  ResourceUtils.getColorById(ColorRes.z_color_green));
            } else {
              views.editText.setInputType(
                  InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
              views.editText.setSelection(views.editText.length());

              applyFontFaces();

              views.leftIconFont.setTextColor(
                  ResourceUtils.getColorById(ColorRes.z_color_grey));
            }
          }
        });
        break;
    }
  }

  /**
   * Adds padding when the right image or the right button is already visible; the callback
   * receives the tapped view as its data.
   */
  public final void showRightAction(int icon, final ActionListener callback) {
    if (views.rightImage.getVisibility() == VISIBLE
        || views.rightActionButton.getVisibility() == VISIBLE) {
      views.leftIconFont.setPadding(
          ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_padding_8),
          ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_padding_8),
          ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_padding_8),
          ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_padding_8));
    }

    views.leftIconFont.setText(ResourceUtils.getString2(icon));
    views.leftIconFont.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_grey));
    // Shown at once; whoever calls this later recomputes visibility from the text.
    views.leftIconFont.setVisibility(VISIBLE);

    views.leftIconFont.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (callback != null) {
          callback.onAction(v);
        }
      }
    });
  }

  public void setHint(String hint) {
    if (hint != null) views.editText.setHint(hint);
  }

  public void setHint(CharSequence hint) {
    if (hint != null) views.editText.setHint(hint);
  }

  /**
   * An empty message leaves the button as it was; it does not hide it.
   */
  public void setRightActionText(String msg) {

    if (!TextUtils.isEmpty(msg)) {
      views.rightActionButton.setVisibility(VISIBLE);
      views.rightActionButton.setButtonText(msg);
    }
  }

  /**
   * Shows the text without setting hasError, so the underline does not turn red.
   */
  public void setMessage(String msg) {
    views.errorTextView.setText(msg);
    views.errorTextView.setVisibility(VISIBLE);
  }

  /**
   * With disableSubtext set, this hides the line and returns before hasError or the underline
   * change.
   */
  public void setError(String error) {
    if (disableSubtext) {
      views.errorTextView.setVisibility(GONE);
      return;
    }

    if (TextUtils.isEmpty(error)) {
      hasError = false;
      views.errorTextView.setVisibility(INVISIBLE);
    } else {
      hasError = true;
      views.errorTextView.setText(error);
      views.errorTextView.setVisibility(VISIBLE);
    }

    setUnderlineColorOnFocus(views.editText.hasFocus());
  }

  public void setSelection(int position) {
    views.editText.setSelection(position);
  }

  /**
   * charSequence must be non-null; the cursor moves to the end 50 ms later through the inner
   * field's message queue.
   */
  public void setTextWithSelection(final CharSequence charSequence) {
    setText(charSequence);
    final int length = charSequence.length();
    views.editText.postDelayed(new Runnable() {
      @Override
      public void run() {
        setSelection(length);
      }
    }, 50);
  }

  /**
   * The listener then receives focus changes of both this container and the inner field.
   */
  @Override
  public void setOnFocusChangeListener(android.view.View.OnFocusChangeListener l) {
    super.setOnFocusChangeListener(l);
    userFocusListener = l;
  }

  /**
   * Touches go to the inner field; the container itself gets no touch listener.
   */
  @Override
  public void setOnTouchListener(android.view.View.OnTouchListener l) {
    views.editText.setOnTouchListener(l);
  }

  /**
   * Call this after setTextWatcher, which resets debounce to false.
   */
  public void setDebounce(boolean shouldDebounce) {
    this.debounce = shouldDebounce;
  }

  public void setTextWatcher(TextWatcher textWatcher) {
    this.textWatcher = textWatcher;
    debounce = false;
  }

  public void setOnBackActionListener(OnBackActionListener backActionListener) {
    this.backActionListener = backActionListener;
  }

  public void setEllipsizeEnd(boolean needsEllipsize) {
    if (needsEllipsize) {
      views.editText.setSingleLine();
      views.editText.setEllipsize(TextUtils.TruncateAt.END);
    } else {
      views.editText.setEllipsize(null);
    }
  }

  public void setOnCrossClickListener(OnClickListener crossClickListener) {
    this.crossClickListener = crossClickListener;
  }

  /**
   * On hide this can only show the icon (non-empty text and a right action);
   * setLoaderVisible(false) recomputes visibility fully.
   */
  public void toggleLoader(boolean show) {
    if (show) {
      views.leftIconFont.setVisibility(GONE);
      views.progressView.setVisibility(VISIBLE);
    } else {
      views.progressView.setVisibility(GONE);

      if (rightAction != 0) {
        if (!TextUtils.isEmpty(getText())) {
          views.leftIconFont.setVisibility(VISIBLE);
        }
      }
    }
  }

  public void setRightDrawable(String drawable) {
    if (drawable != null) {
      ZImageLoader.loadUrlWithProgress(views.rightImage, null, drawable);
      views.rightImage.setVisibility(VISIBLE);
    }
  }

  public void setRightDrawable(int resId) {
    if (resId != 0) {
      ZImageLoader.loadUrlWithProgress(views.rightImage, null, "drawable://" + resId);
      views.rightImage.setVisibility(VISIBLE);
    }
  }

  /**
   * Calls toString on the argument, so null throws here; the String overload accepts null.
   */
  public void setText(CharSequence text) {
    this.text = text.toString();
    views.editText.setText(text);
  }

  public void setText(String value) {
    text = value;
    views.editText.setText(value);
  }

  public void setTextColor(int color) {
    if (views.editText != null) views.editText.setTextColor(color);
  }

  public void setHintColor(int color) {
    views.editText.setHintTextColor(color);
  }

  public void setErrorTextColor(int color) {
    if (views.errorTextView != null) views.errorTextView.setTextColor(color);
  }

  public void setTextCenterAligned(boolean isTextCenterAligned) {
    this.textCenterAligned = isTextCenterAligned;
    updateGravity();
  }

  public void setDontChangeUnderLineColor(boolean dontChangeUnderline) {
    this.dontChangeUnderline = dontChangeUnderline;
  }

  public void setLoaderVisible(boolean visibility) {
    views.progressView.setVisibility(
        visibility ? VISIBLE : GONE);

    if (!visibility) {
      setRightActionVisiblityAccordingToCount(getText());
    } else {
      views.leftIconFont.setVisibility(GONE);
    }
  }

  public void setInputMode(int inputMode) {
    this.inputMode = inputMode;
    applyInputMode();
  }

  public void setCursorVisible(boolean cursorVisible) {
    views.editText.setCursorVisible(cursorVisible);
  }

  /**
   * Paints directly and ignores hasError; the next focus change or setError repaints by the usual
   * rules.
   */
  public void setUnderLineColor(int color) {
    if (views.divider != null) {
      views.divider.setBackgroundColor(color);
    }
  }

  public void setFilters(InputFilter[] filters) {
    views.editText.setFilters(filters);
  }

  /**
   * Read only by the inner focus listener.
   */
  public void setSearchMode(boolean isSearchMode) {
    this.searchMode = isSearchMode;
  }

  /**
   * Keeps the inner field's touch and key focusability and the stored field in step with the
   * container.
   */
  @Override
  public void setFocusable(boolean focusable) {
    super.setFocusable(focusable);
    views.editText.setFocusableInTouchMode(focusable);
    views.editText.setFocusable(focusable);
    this.focusable = focusable;
  }


  /**
   * The field is always stored, but setHint ignores null, so a null keeps the previous visible
   * hint.
   */
  public void setEditTextHint(String hint) {
    this.hint = hint;
    setHint(hint);
  }

  public void setUnderlineColorInFocus(int underlineColorInFocus) {
    this.underlineColorInFocus = underlineColorInFocus;
  }

  public void setUnderlineColorNormal(int underlineColorNormal) {
    this.underlineColorNormal = underlineColorNormal;
  }

  public void setEditTextFontFace(int fontFace) {
    views.editText.setFontFace(fontFace);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    this.editorActionListener = listener;
  }

  /**
   * 1 also replaces the IME options with Done; any other count allows multiple lines up to that
   * count.
   */
  public void setMaxLines(int lines) {
    if (lines == 1) {
      views.editText.setSingleLine(true);
      views.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    } else {
      views.editText.setSingleLine(false);
      views.editText.setMaxLines(lines);
    }
  }

  /**
   * Turns the container's hint on or off.
   */
  public void setHintDiabled(boolean hintDiabled) {
    this.hintDisabled = hintDiabled;
    views.editTextContainer.setHintEnabled(!hintDiabled);
  }

  /**
   * The icon is visible only when rightAction is not 0, msg is non-empty and the loader is hidden;
   * every other case hides it.
   */
  public void setRightActionVisiblityAccordingToCount(String msg) {
    if (rightAction != 0) {
      if (msg != null && !TextUtils.isEmpty(msg)) {
        if (views.progressView.getVisibility() != VISIBLE) {
          views.leftIconFont.setVisibility(VISIBLE);
        } else {
          views.leftIconFont.setVisibility(GONE);
        }
      } else {
        views.leftIconFont.setVisibility(GONE);
      }
    } else {
      views.leftIconFont.setVisibility(GONE);
    }
  }
}
