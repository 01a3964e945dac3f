/*
 * Hosts the dine history order screen. It reads a DineHistoryInitModel from the launching intent,
 * passes it to a DineHistoryOrderFragment through fragment arguments, and later fills the page
 * title and right button when header data arrives through showPageHeader. The get override answers
 * lookups for PageHeaderListener with this activity. createIntent, onCreate and the fragment all
 * rely on the same "HISTORY_INIT_MODEL" key.
 */
package com.library.zomato.ordering.dine.history.orderDetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.extensions.getSafely
import app.ui.util.setTextData
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.library.ordering.core.actions.ActionHandlerHolder
import app.dine.history.listeners.BackClickListener
import app.nav.ComponentProvider
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryInitModel
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

class DineHistoryOrderActivity : BaseAppCompactActivity(), ComponentProvider,
  DineHistoryOrderFragment.PageHeaderListener {

  private var initModel: DineHistoryInitModel? = null

  /**
   * Returns this activity when componentClass is PageHeaderListener or one of its supertypes. For
   * example, asking for PageHeaderListener yields this, and any unrelated class yields null.
   */
  override fun <T> get(componentClass: Class<T>): T? {
    if (componentClass.isAssignableFrom(DineHistoryOrderFragment.PageHeaderListener::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return this as T
    }
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.activity_dine_history_order)

    // The as? cast leaves initModel null when the extra is absent or of another type. Null is
    // still put into the fragment arguments.
    initModel = intent.getSerializableExtra("HISTORY_INIT_MODEL") as? DineHistoryInitModel

    findViewById<View>(ViewIds.backButton).setOnClickListener(BackClickListener(this))

    // Reuses a fragment already held under this tag, for example after recreation. Otherwise it
    // builds a new one carrying the init model.
    val orderFragment = supportFragmentManager.findFragmentByTag("DineHistoryOrderFragment")
      as? DineHistoryOrderFragment ?: DineHistoryOrderFragment().apply {
      arguments = Bundle().apply {
        putSerializable("HISTORY_INIT_MODEL", initModel)
      }
    }

    supportFragmentManager.beginTransaction().apply {
      // The tag here must match the one used in the lookup above, or later lookups never find the
      // fragment.
      replace(ViewIds.container, orderFragment, "DineHistoryOrderFragment")
      commit()
    }
  }

  override fun showPageHeader(data: Pair<ZTextData, List<ButtonData>?>?) {
    findViewById<ZTextView>(ViewIds.pageTitle).setTextData(data?.first)

    // The labelled run lets a null data exit only the button block, so the title above is still
    // set, with null text. Only the first ButtonData is used. A null or empty list leaves the
    // button unchanged.
    findViewById<ZButton>(ViewIds.rightButton)?.run rbRun@{
      data ?: return@rbRun
      data.second?.getSafely(0)?.let { buttonData ->
        updateVisibilityStatic(buttonData)
        setOnClickListener {
          // Clicks that arrive after the activity starts finishing are ignored. A button with no
          // clickAction, or no registered handler, does nothing.
          if (!isFinishing && !isDestroyed) {
            buttonData.clickAction?.apply {
              ActionHandlerHolder.handler?.handleAction(this@DineHistoryOrderActivity, this)
            }
          }
        }
      }
    }
  }

  companion object {
    fun createIntent(context: Context, initModel: DineHistoryInitModel): Intent {
      val intent = Intent(context, DineHistoryOrderActivity::class.java)
      intent.putExtra("HISTORY_INIT_MODEL", initModel)
      return intent
    }
  }
}
