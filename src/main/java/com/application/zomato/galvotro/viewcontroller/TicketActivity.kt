/*
 * Shows a single ticket. onCreate requires a TicketActivityIM, wraps it in TicketDetails and
 * obtains a TicketViewModel from its factory, then lays a transparent toolbar over a transparent
 * status bar. The view model's row list fills the RecyclerView, and its isLoading flag switches
 * the information text, the list and the button container together. A text-button row opens
 * directions to the coordinates from the view model's repo, first in one maps app, then in any
 * handler, then falling back to a toast. The chat button starts a chat session.
 */
package com.application.zomato.galvotro.viewcontroller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceProvider
import app.resources3.ResourceProviderImpl
import app.chat2.ChatLauncher
import app.cart.rvitems.DualTextBinder
import app.cart.rvitems.NitroTextViewRvItem
import app.cart.rvitems.SeparatorRvItem
import app.cart.rvitems.ZListActionRvItem
import app.cart.rvitems.ZTextButtonRvItem
import cart.rv.models.TextButtonViewModel
import app.feature.events.festival.R
import app.cart.payment.TicketDetails
import app.galvotro.rv.IconTextRenderer
import app.galvotro.rv.QrCodeRenderer
import galvotro.viewmodel.TicketViewModel
import com.application.zomato.galvotro.data.TicketActivityIM
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.chat.ChatType
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.Locale

class TicketActivity : ZToolBarActivity() {

    companion object {
        const val INIT_MODEL = "init_model"
    }

    private lateinit var viewModel: TicketViewModel
    private lateinit var initModel: TicketActivityIM
    private val resourceManager: ResourceProvider = ResourceProviderImpl()

    /**
     * These renderers decide which row types the list can draw, and the text button is the only
     * row given an action here.
     */
    private val adapter = UniversalAdapter(
        listOf(
            SeparatorRvItem(),
            NitroTextViewRvItem(),
            ZTextButtonRvItem(object : TextButtonViewModel.TextButtonListener {
                override fun onTextButtonClick(
                    data: ZTextButtonRvData
                ) {
                    // Locale.ENGLISH keeps a dot as the decimal separator. A latitude of 12.5
                    // becomes "12.500000", whereas a comma locale would write "12,500000" and
                    // break the comma-separated coordinate pair. %f always writes six decimals.
                    val mapsUrl = String.format(Locale.ENGLISH,
                        "https://maps.google.com/maps?daddr=%f,%f&dirflg=%s",
                        viewModel.repo.getLatitude(), viewModel.repo.getLongitude(), "d")
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(mapsUrl)
                    )
                    // Pins the intent to one maps app's activity. If that app is absent,
                    // startActivity throws and the catch retries without the component.
                    intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity")
                    try {
                        startActivity(intent)
                    } catch (notInstalled: Throwable) {
                        // Fall back to any app that can open the maps link
                        try {
                            // Lets the system choose any app for the link, and when none exists
                            // this also throws, so the user sees the toast.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(mapsUrl)
                                )
                            )
                        } catch (moreThrowable: Throwable) {
                            Toast.makeText(
                                this@TicketActivity,
                                "Please install a maps application", Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

            }),
            DualTextBinder(),
            QrCodeRenderer(resourceManager),
            IconTextRenderer(resourceManager),
            ZListActionRvItem(null)
        )
    )

    private val visibilityObserver = object : Observer<Boolean?> {
        override fun onChanged(it: Boolean?) {
            // A null value is treated as false.
            val isLoading = it == true
            // The information text and the list are visible only while the flag is true, and GONE
            // otherwise, which also takes them out of layout.
            val loadingVisibility = if (isLoading) View.VISIBLE else View.GONE
            findViewById<NitroTextView>(R.id.ticket_information)
                .visibility = loadingVisibility

            findViewById<RecyclerView>(R.id.ticket_content)
                .visibility = loadingVisibility

            findViewById<FrameLayout>(R.id.ticket_button_container).let {
                // The button container follows the same flag only when the repo's ticket status
                // equals 1; any other status keeps it hidden whatever the flag says.
                it.visibility = if (viewModel.repo.getTicketStatus() == 1) {
                    loadingVisibility
                } else {
                    View.GONE
                }
            }
        }
    }

    private val rvDataObserver = object : Observer<List<UniversalRvData>?> {
        override fun onChanged(it: List<UniversalRvData>?) {
            it?.let {
                // A non-null list is set as the rows, while null clears them.
                adapter.setItems(it)
            } ?: adapter.clearItems()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket)
        // Finishes when the extra is missing or not a TicketActivityIM, so the cast on the next
        // line only runs on the right type.
        if ((intent?.extras?.getSerializable(INIT_MODEL) != null).not() ||
            (intent?.extras?.getSerializable(INIT_MODEL) is TicketActivityIM).not()) {
            finish()
            return
        }
        initModel = intent?.extras?.getSerializable(INIT_MODEL) as TicketActivityIM
        // On recreation the existing TicketViewModel is returned and this factory is not called.
        viewModel = ViewModelProvider(
            this,
            TicketViewModel.Factory(
                TicketDetails(initModel),
                resourceManager
            )
        )[TicketViewModel::class.java]

        // The status bar is made transparent so the screen draws beneath it, and the toolbar
        // margin set below keeps the toolbar clear of it.
        if (window != null) {
            ViewUtils.makeStatusBarTransparent(window)
        }

        ViewUtils.setStatusBarColor(
            this@TicketActivity,
            R.color.color_transparent
        )

        // Pushes the toolbar down by the status bar height so its title and icons are not covered.
        // Reassigning layoutParams makes the new margin take effect. The margin only changes when
        // the params are RelativeLayout.LayoutParams.
        findViewById<Toolbar>(R.id.ticket_list_toolbar).layoutParams
            .let {
                (it as? RelativeLayout.LayoutParams)?.topMargin = ViewUtils.getStatusBarHeight()
                findViewById<Toolbar>(R.id.ticket_list_toolbar).layoutParams = it
            }

        setupToolbarTitleOnly(
            findViewById(R.id.ticket_list_toolbar),
            initModel.toolbarTitle,
            true,
            0
        )

        // Runs after setupToolbarTitleOnly and restyles the toolbar as transparent with white text
        // and icons. When toolBar is null, all of this is skipped.
        toolBar?.let {
            it.setCustomBackgroundColor(resourceManager.getInteger(R.color.color_transparent))
            it.setBackgroundColor(resourceManager.getInteger(R.color.color_transparent))
            it.setToolbarTextColor(resourceManager.getInteger(R.color.color_white))
            it.setToolbarIconsColor(resourceManager.getInteger(R.color.color_white))
            it.isClickable = false
        }

        findViewById<RecyclerView>(R.id.ticket_content).apply {
            adapter = this@TicketActivity.adapter
        }

        viewModel.getRvListLiveData().observe(this, rvDataObserver)

        // Visibility of the content and the button follows this flag, as handled in
        // visibilityObserver.
        viewModel.isLoading.observe(
            this,
            visibilityObserver
        )

        findViewById<ZUKButton>(R.id.ticket_chat_button).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    openChat()
                }
            }
        )

    }

    /**
     * Starts the chat screen from this activity using the GALVOTRO chat type.
     */
    private fun openChat() {
        ChatLauncher.startChat(this, ChatType.GALVOTRO)
    }

}
