package com.library.zomato.zcardkit.views.fragments;

import android.os.Bundle;

import com.zomato.ui.android.fragments.ZomatoFragment;

import app.payments.json.JsonUtils;
import card.model.CardRecacheModel;

/**
 * The saved card's re-cache screen: holds the card ("recache_card_model", JSON) and the service
 * type its host passes in the arguments.
 */
public class RecacheFragment extends ZomatoFragment {
    public CardRecacheModel cardModel;
    public String serviceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("recache_card_model");
            cardModel = json == null ? null : JsonUtils.Companion.fromJson(json, CardRecacheModel.class);
            serviceType = args.getString("service_type");
        }
    }

    @Override
    public boolean hasContent() {
        return cardModel != null;
    }
}
