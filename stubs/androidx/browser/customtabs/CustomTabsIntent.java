package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Custom Tabs intent of androidx.browser (not served by the registries this build
 * reaches). The builder makes a plain ACTION_VIEW intent that the caller may add extras to, and
 * keeps the start-animation bundle that the caller sets; the browser that handles the intent
 * decides how to show it.
 */
public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public static final class Builder {
        public final Intent mIntent = new Intent(Intent.ACTION_VIEW);
        public Bundle mStartAnimationBundle;

        public Builder() {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(mIntent, mStartAnimationBundle);
        }
    }
}
