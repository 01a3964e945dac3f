/*
 * Screen that hosts the order history fragment. newIntent puts the bundle returned by r0.P0 for
 * the given history type into the intent extras. onCreate later passes those extras to r0.y1 and
 * gives the result to OrderHistoryFragment.Companion.newInstance.
 */
package com.library.zomato.ordering.order.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;

import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import d.k.d.j.e.k.r0;

public class OrderHistoryActivity extends ZToolBarActivity {
    public static Intent newIntent(Context context, OrderHistoryType orderHistoryType){
        Intent intent = new Intent(context,OrderHistoryActivity.class);
        intent.putExtras(r0.P0(orderHistoryType,false,false));
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_order_history);
        setToolbarTitleAndIcon("",true,0,null);
        Intent intent = getIntent();
        // The fragment is added only on a fresh start. When a saved state exists, the fragment
        // manager restores the earlier fragment, so adding another one would stack a duplicate in
        // the container.
        if(bundle == null) {
            if (intent != null) {
                OrderHistoryFragment orderHistoryFragment = OrderHistoryFragment.Companion.newInstance(r0.y1(intent.getExtras()));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(ViewIds.fragment_container, orderHistoryFragment);
                transaction.commit();
            }
        }
    }
}
