/*
 * Drives a RecordAudioViewHolder's controls from emitted Integer values. Kind 0 moves the seek bar
 * to the emitted progress, and kind 1 restyles the record button by state. Progress other than
 * zero is animated over 300 ms with a linear interpolator, while zero jumps straight to the start.
 * For the button, 0 draws a stroked rounded background, 1 a filled red one, and any other value
 * leaves it unchanged.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.zomato.ui.android.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import address.location.rv.RecordAudioViewHolder;
import androidx.lifecycle.Observer;

public final class SeekBarProgressObserver<T> implements Observer {
    public final Object host;
    // Selects which of the two observer behaviours this instance runs.
    public final int kind;

    public SeekBarProgressObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // b3.p.s
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Integer num = (Integer) obj;
            // Zero resets instantly; any other value, e.g. 45, makes the single-value animator run
            // from the bar's current progress to 45.
            if (num == null || num.intValue() != 0) {
                ObjectAnimator ofInt = ObjectAnimator.ofInt(((RecordAudioViewHolder) this.host).getSeekBar(), "progress", num);
                Intrinsics.checkNotNullExpressionValue(ofInt, "ObjectAnimator.ofInt(see\u2026ar, SEEKBAR_PROPERTY, it)");
                ofInt.setDuration(300);
                ofInt.setInterpolator(new LinearInterpolator());
                ofInt.start();
                SeekBar seekBar = ((RecordAudioViewHolder) this.host).getSeekBar();
                if (seekBar != null) {
                    seekBar.clearAnimation();
                    return;
                }
                return;
            }
            SeekBar seekBar2 = ((RecordAudioViewHolder) this.host).getSeekBar();
            Intrinsics.checkNotNullExpressionValue(seekBar2, "seekbar");
            // Zero is set directly, with no 300 ms animation.
            seekBar2.setProgress(0);
        } else if (i == 1) {
            Integer num2 = (Integer) obj;
            if (num2 == null || num2.intValue() != 0) {
                // Value 1 gives a filled sushi_red_500 background with dimen_10 corners; null and
                // values other than 0 and 1 do nothing.
                if (num2 != null && num2.intValue() == 1) {
                    ViewUtils.setRoundedBackground(((RecordAudioViewHolder) this.host).getRecordButton(), ResourceUtils.getColor(ColorRes.sushi_red_500), ResourceUtils.getDimen(DimenRes.dimen_10));
                    return;
                }
                return;
            }
            // Reached only for 0. It draws the same red and corner radius, plus a red stroke of
            // sushi_spacing_pico width.
            ViewUtils.setRoundedBackgroundWithStroke(((RecordAudioViewHolder) this.host).getRecordButton(), ResourceUtils.getColor(ColorRes.sushi_red_500), ResourceUtils.getDimen(DimenRes.dimen_10), ResourceUtils.getColor(ColorRes.sushi_red_500), ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_pico));
        } else {
            throw null;
        }
    }
}
