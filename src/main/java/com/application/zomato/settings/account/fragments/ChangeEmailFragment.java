/*
 * A list fragment that returns null instead of a data provider for its list.
 */
package com.application.zomato.settings.account.fragments;

import com.application.zomato.settings.generic.fragments.ListFragment;

import app.settings.callback.BaseCallback;

public class ChangeEmailFragment extends ListFragment {
    @Override
    public BaseCallback getDataProvider() {
        return null;
    }
}
