/*
 * Runs the edition onboarding screen: it inflates a layout, finds its views, and fills a grid
 * RecyclerView from a UniversalAdapter of snippet renderers. When the view is created, it reads
 * the card type from the arguments and derives overlay, card and section streams from one
 * repository result. It wires those streams and the view model's error and accept results to
 * observers that receive this fragment, then requests the onboarding data. The intro animation,
 * overlays, accept-result handling and footer-button toggle are public methods on the fragment
 * that those observers and listeners can call. The master animator and the view references live in
 * fields that the lifecycle callbacks release or cancel.
 */
package com.zomato.library.edition.onboarding.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.zomato.commons.helpers.DimenIds
import com.zomato.commons.network.Resource
import com.zomato.library.edition.EditionCardType
import edition.deeplink.EditionDeepLinkRouter
import com.zomato.library.edition.R
import edition.overlay.OverlayUtils
import com.zomato.library.edition.misc.error.EditionErrorCodes
import app.edition.error.EditionErrorMessages
import com.zomato.library.edition.misc.models.EditionButtonData
import edition.list.items.EditionButtonItem
import edition.list.items.EditionImageTextSnippetItem
import edition.list.items.EditionImageTextVerticalType2Item
import edition.list.items.EditionSpaceRvType
import edition.viewholder.EditionButtonViewHolder.OnButtonClickListener
import com.zomato.library.edition.misc.views.EditionOnboardingSheet
import com.zomato.library.edition.onboarding.models.EditionOnboardingAcceptResponse
import edition.onboarding.observers.CardInfoObserver
import edition.onboarding.observers.OnboardingViewModel as EditionOnboardingViewModel
import edition.onboarding.ui.*
import com.zomato.library.edition.onboarding.models.EditionOnboardingCardData
import app.resources3.ResourceUtils
import edition.onboarding.observers.OnboardingSectionsObserver
import edition.onboarding.observers.OverlayDataMapper
import app.edition.animation.TextViewRevealListener
import app.edition.animation.TextViewShowListener
import app.edition.animation.TextViewVisibilityListener
import app.edition.animation.ViewsRevealListener
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import app.snippet.imagetext.ImageTextType3Listener
import app.rv.anim.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import app.ui.rv.anim.AnimationHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import app.ui.snippets.ImageTextType12Adapter
import app.ui.snippets.ImageTextType31ClickListener
import app.ui.snippets.ImageTextType31Delegate
import app.ui.snippets.ImageTextType3Adapter
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.ComposableListDelegate
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders.TextItemViewHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.ComposableRvData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Fragment showing the edition onboarding invite: animated header text, card details, a price
 * block, snippet sections and accept/submit buttons.
 */
class EditionOnboardingFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so it
     * lasts as long as the fragment instance rather than its view.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(EditionOnboardingViewModel::class.java)
    }

    /**
     * View references are assigned in onCreateView and stay null until then, so every use goes
     * through a null-safe call or an early return.
     */
    var introText: ZTextView? = null
    var titleText: ZTextView? = null
    var subTitleText: ZTextView? = null
    var cardImage: ImageView? = null
    var descriptionText: ZTextView? = null
    var priceContainer: ConstraintLayout? = null
    var feeTitleText: ZTextView? = null
    var feePriceText: ZTextView? = null
    var feeDiscountText: ZTextView? = null
    var renewalTitleText: ZTextView? = null
    var renewalPriceText: ZTextView? = null
    var renewalDiscountText: ZTextView? = null
    var inviteScrollView: NestedScrollView? = null
    var acceptButton: ZButton? = null
    var onboardingRecycler: RecyclerView? = null
    var rvContainer: FrameLayout? = null
    var submitFooterButton: ZButton? = null
    var overlay: CyraVio<CyraVioData>? = null
    /**
     * Holds the top-level intro AnimatorSet so the destroy callbacks can cancel it, including the
     * idle animation that repeats forever.
     */
    var introAnimator: AnimatorSet? = null

    /**
     * Kept in a field so onDestroy can drop the reference; the instance is created in onCreateView
     * and attached to the invite scroll view.
     */
    var scrollListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * Built at construction time: the renderers from one buildAdapterItems call come first,
     * followed by a ComposableListDelegate holding a second, separate set of renderers from
     * another call.
     */
    val adapter = UniversalAdapter(ArrayList<TrackableViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>>().apply {
        addAll(buildAdapterItems())
        addAll(listOf(ComposableListDelegate(buildAdapterItems().toMutableList())))
    })

    /**
     * Returns the text wrapped in a StrikethroughSpan covering exactly the appended characters, or
     * an empty string for null input. After copying, it sets the passed TextData's text to null,
     * so the caller's object no longer carries the plain text.
     */
    fun buildStrikethroughText(zTextViewData: TextData?): CharSequence {
        return zTextViewData?.let {
            val spannedString = SpannableStringBuilder()
                    .append(it.text, StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = null
            spannedString
        } ?: ""
    }

    /**
     * Creates a new list of snippet renderers on every call. Only the button renderer reacts to
     * clicks; the text, type 12, type 31 and horizontal type 3 listeners are no-ops. The
     * horizontal list renderer wraps its own ImageTextType3Adapter, created with the argument 2.
     */
    fun buildAdapterItems(): List<TrackableViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>> {
        return listOf(ZTextViewRenderer(object : TextItemViewHolder.TextItemClickListener {
            override fun onTextItemClick(textView: View, data: ZTextViewItemRendererData?) = Unit
        }), ImageTextType12Adapter(object : ZImageTextSnippetType12.SnippetClickListener {
            override fun onSnippetClicked(data: ImageTextSnippetDataType12) = Unit
        }), EditionImageTextSnippetItem(), ImageTextType31Delegate(object : ImageTextType31ClickListener {
            override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) = Unit
        }), EditionSpaceRvType(), HorizontalListRenderer(listOf(ImageTextType3Adapter(object : ImageTextType3Listener {
            override fun onImageTextType3Click(data: ImageTextSnippetDataType3?) = Unit
        }, 2))), EditionImageTextVerticalType2Item(), EditionButtonItem(object : OnButtonClickListener {
            // Both popup item types open an EditionOnboardingSheet as a child fragment. Any other
            // item type is sent to the deep link handler, but only when the click action, the
            // global handler and the host activity are all non-null; otherwise the click does
            // nothing.
            override fun onButtonClick(data: EditionButtonData, position: Int) {
                when (data.itemType) {
                    "edition_cash_popup_snippet",
                    "zomato_pro_popup_snippet" -> {
                        EditionOnboardingSheet().apply {
                            arguments = Bundle().apply {
                                // A null card type or item type is passed as an empty string, so
                                // the sheet always receives both keys.
                                putString("card_type", this@EditionOnboardingFragment.viewModel.cardType?.type ?: "")
                                putString("popup_type", data.itemType ?: "")
                            }
                            show(this@EditionOnboardingFragment.childFragmentManager, "EditionOnboardingSheet")
                        }

                    }
                    else -> data.clickAction?.let { action ->
                        EditionDeepLinkRouter.actionHandler?.let { handler ->
                            activity?.let { handler.handleAction(it, action, false) }
                        }
                    }
                }
            }
        }))
    }

    /**
     * Every view lookup happens here, before onViewCreated attaches observers that may call back
     * into the fragment and touch these fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edition_onboarding, container, false)
        introText = view?.findViewById(R.id.tv_edition_onboarding_intro)
        titleText = view?.findViewById(R.id.tv_edition_onboarding_title)
        subTitleText = view?.findViewById(R.id.tv_edition_onboarding_sub_title)
        cardImage = view?.findViewById(R.id.iv_edition_onboarding_card)
        descriptionText = view?.findViewById(R.id.tv_edition_onboarding_description)
        priceContainer = view?.findViewById(R.id.cl_price_container)
        feeTitleText = view?.findViewById(R.id.tv_fee_title)
        feePriceText = view?.findViewById(R.id.tv_fee_price)
        feeDiscountText = view?.findViewById(R.id.tv_fee_discount)
        renewalTitleText = view?.findViewById(R.id.tv_renewal_title)
        renewalPriceText = view?.findViewById(R.id.tv_renewal_price)
        renewalDiscountText = view?.findViewById(R.id.tv_renewal_discount)
        inviteScrollView = view?.findViewById(R.id.sv_edition_invite)
        acceptButton = view?.findViewById(R.id.btn_edition_onboarding_accept)
        onboardingRecycler = view?.findViewById(R.id.rv_edition_onboarding)
        rvContainer = view?.findViewById(R.id.fl_rv_container)
        submitFooterButton = view?.findViewById(R.id.btn_submit_footer)
        overlay = view?.findViewById(R.id.no_edition_onboarding)

        // Span sizes come from ItemAtPositionProvider, which receives this fragment so it can look
        // at items at run time.
        onboardingRecycler?.layoutManager = SpanLayoutConfigGridLayoutManager(view.context,
                spanItemProvider = ItemAtPositionProvider(this))
        onboardingRecycler?.addItemDecoration(SpacingItemDecoration(object : SpacingItemDecoration.SpacingConfigProvider {
            // Spacing is chosen per item. Type 31 data gets the extra spacing dimension on top,
            // left and right, plus Int.MIN_VALUE as the bottom value. Composable data supplies its
            // own configuration. Any other item is used only if it implements
            // SpacingConfigurationHolder. An empty position, or an item of no matching kind,
            // yields null.
            override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
                return adapter.getItem(position)?.run {
                    when (this) {
                        is ImageTextSnippetDataType31 -> object : SpacingConfiguration {
                            override val topSpacing: Int
                                get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                            override val bottomSpacing: Int
                                get() = Int.MIN_VALUE
                            override val leftSpacing: Int
                                get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                            override val rightSpacing: Int
                                get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        }
                        is ComposableRvData -> this.spacingConfiguration
                        else -> (adapter.getItem(position) as? SpacingConfigurationHolder)?.spacingConfiguration
                    }
                }
            }
        }))

        // The Rect and the two-element array are allocated once here, so the listener gets the
        // same instances for every scroll callback.
        scrollListener = ScrollVisibilityListener(this, Rect(), IntArray(2))
        inviteScrollView?.setOnScrollChangeListener(scrollListener)
        onboardingRecycler?.adapter = adapter
        acceptButton?.setOnClickListener(ProceedClickListener(this))
        // The inline accept button and the footer submit button use different listener classes,
        // both built with a reference to this fragment.
        submitFooterButton?.setOnClickListener(ProceedAndHideClickListener(this))

        return view
    }

    /**
     * Repeats the cancel from onDestroyView so the animator is stopped even if this path runs
     * alone. It also releases the scroll listener reference.
     */
    override fun onDestroy() {
        introAnimator?.cancel()
        introAnimator = null

        scrollListener = null
        super.onDestroy()
    }

    /**
     * The chained intro set ends in an animation with an infinite repeat count, so it never
     * finishes by itself. It must be cancelled here so it doesn't keep animating views that are
     * being torn down.
     */
    override fun onDestroyView() {
        introAnimator?.cancel()
        introAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one that isn't an EditionCardType, falls back to INVALID, so
        // cardType is never null after this line.
        viewModel.cardType = (arguments?.getSerializable(KEY_CARD_TYPE) as? EditionCardType) ?: EditionCardType.INVALID

        // All three derived streams read the same repository onboardingResult. Overlay data is a
        // plain Transformations.map, while the card and section streams are MediatorLiveData fed
        // by observer classes that post into them.
        val overlayLiveData = Transformations.map(viewModel.repository.onboardingResult as LiveData<Resource<*>>, OverlayDataMapper<Any?, Any?>(viewModel))
        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and attached again if the view is recreated.
        overlayLiveData.observe(viewLifecycleOwner, OverlayObserver<CyraVioData?>(this))

        val cardLiveData = MediatorLiveData<EditionOnboardingCardData>()
        cardLiveData.addSource(viewModel.repository.onboardingResult, CardInfoObserver<EditionOnboardingCardData>(cardLiveData))
        cardLiveData.observe(viewLifecycleOwner, CardDataObserver<EditionOnboardingCardData>(this))

        val sectionsLiveData = MediatorLiveData<ArrayList<Any>>()
        sectionsLiveData.addSource(viewModel.repository.onboardingResult, OnboardingSectionsObserver<ArrayList<Any>>(sectionsLiveData))
        sectionsLiveData.observe(viewLifecycleOwner, ItemsObserver<ArrayList<Any>>(this))

        viewModel.errorCodes.observe(viewLifecycleOwner, ErrorObserver<EditionErrorCodes>(this))
        viewModel.acceptResult.observe(viewLifecycleOwner, ResourceObserver<EditionOnboardingAcceptResponse>(this))

        // Tapping the overlay, for example the error overlay, asks the view model to fetch the
        // onboarding data again.
        overlay?.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(data: CyraVioData) {
                viewModel.fetchOnboarding()
            }
        })

        // Called after every observer is registered, so the loading, result and error emissions
        // from this request reach the screen.
        viewModel.fetchOnboarding()
    }

    /**
     * A null overlayData is passed straight to OverlayUtils.updateOverlay, which decides how to
     * treat it.
     */
    fun showOverlay(overlayData: CyraVioData?) {
        OverlayUtils.updateOverlay(overlay, overlayData)
    }

    /**
     * Needs an attached activity to resolve the white background color; if the fragment is
     * detached, no error overlay is shown. The message text comes from EditionErrorMessages for
     * the given codes.
     */
    fun showErrorOverlay(codes: EditionErrorCodes) {
        activity?.let { activity ->
            val errorData = viewModel.createErrorOverlay(-1,
                    getString(R.string.something_went_wrong_generic),
                    EditionErrorMessages.getErrorMessage(codes)).apply {
                setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white))
            }
            OverlayUtils.updateOverlay(overlay, errorData)
        }
    }

    /**
     * OverlayUtils builds the loading overlay data from the flag, and the result is applied to the
     * same overlay view used for errors.
     */
    fun setLoadingOverlay(show: Boolean) {
        val loadingData = OverlayUtils.buildOverlayIfVisible(show)
        OverlayUtils.updateOverlay(overlay, loadingData)
    }

    /**
     * Returns without animating if any of the eight views is still null, for example before
     * onCreateView. Positions are derived from the screen height; with a height of 2000 px, the
     * start is 2000f and the integer division 2000 / 3 gives a mid point of 666f. Header texts
     * rise from the bottom edge to a third of the screen, one after another. Then all three slide
     * up to 0, the static views fade in, and the card image starts an endless bob.
     */
    fun playIntroAnimations() {
        val introText = introText ?: return
        val titleText = titleText ?: return
        val subTitleText = subTitleText ?: return
        val acceptButton = acceptButton ?: return
        val cardImage = cardImage ?: return
        val descriptionText = descriptionText ?: return
        val priceContainer = priceContainer ?: return
        val recyclerLayout = rvContainer ?: return

        val screenHeight = ViewUtils.getScreenHeight()
        val startTranslation = screenHeight.toFloat()
        val midTranslation = (screenHeight / 3).toFloat()
        val defaultValue = 0f

        // First Set of Animations
        val introTranslationY = ObjectAnimator.ofFloat(introText, View.TRANSLATION_Y, startTranslation, midTranslation).apply {
            // A DecelerateInterpolator factor of 3 makes the rise fast at first and slow near the
            // mid point. Alpha uses the default interpolator over the same 1250 ms, so the fade
            // and the move finish together.
            duration = 1250L
            interpolator = DecelerateInterpolator(3f)
        }
        val introAlpha = ObjectAnimator.ofFloat(introText, View.ALPHA, 0f, 1f).apply {
            duration = 1250L
        }
        val firstSetOfAnimators = AnimatorSet().apply {
            playTogether(introTranslationY, introAlpha)
            // The visibility listener receives both the text view and the set it is attached to.
            addListener(TextViewVisibilityListener(introText, this))
        }

        // Second Set of Animations
        val titleTranslationY = ObjectAnimator.ofFloat(titleText, View.TRANSLATION_Y, startTranslation, midTranslation).apply {
            interpolator = DecelerateInterpolator(3f)
            duration = 1250L
        }
        val titleAlpha = ObjectAnimator.ofFloat(titleText, View.ALPHA, 0f, 1f).apply {
            duration = 1250L
        }
        val secondSetOfAnimators = AnimatorSet().apply {
            playTogether(titleTranslationY, titleAlpha)
            addListener(TextViewShowListener(titleText, this))
        }

        // Third Set of Animations
        val descriptionTranslationY = ObjectAnimator.ofFloat(subTitleText, View.TRANSLATION_Y, startTranslation, midTranslation).apply {
            interpolator = DecelerateInterpolator(3f)
            duration = 1250L
        }
        val descriptionAlpha = ObjectAnimator.ofFloat(subTitleText, View.ALPHA, 0f, 1f).apply {
            duration = 1250L
        }
        val thirdSetOfAnimators = AnimatorSet().apply {
            playTogether(descriptionTranslationY, descriptionAlpha)
            addListener(TextViewRevealListener(subTitleText, this))
        }

        // The three text sets play one after another
        val textSetOfAnimators = AnimatorSet().apply {
            // With three sets of 1250 ms each played in sequence, the header texts take 3750 ms
            // before the settle step begins.
            playSequentially(firstSetOfAnimators, secondSetOfAnimators, thirdSetOfAnimators)
        }

        // Fourth Set of Animations
        val introTextTranslationY = ObjectAnimator.ofFloat(introText, View.TRANSLATION_Y, midTranslation, defaultValue)
        val titleTextTranslationY = ObjectAnimator.ofFloat(titleText, View.TRANSLATION_Y, midTranslation, defaultValue)
        val titleText2LayoutTranslationY = ObjectAnimator.ofFloat(subTitleText, View.TRANSLATION_Y, midTranslation, defaultValue)
        // The interpolator and duration are set on the set, so they apply to all three child
        // animators, which were created without their own values.
        val fourthSetOfAnimators = AnimatorSet().apply {
            playTogether(introTextTranslationY, titleTextTranslationY, titleText2LayoutTranslationY)
            interpolator = DecelerateInterpolator(3f)
            duration = 750L
        }

        // Fifth Set of Animations (Animating Static Items)
        val imageAlpha = ObjectAnimator.ofFloat(cardImage, View.ALPHA, 0f, 1f)
        val descriptionTextAlpha = ObjectAnimator.ofFloat(descriptionText, View.ALPHA, 0f, 1f)
        val containerAlpha = ObjectAnimator.ofFloat(priceContainer, View.ALPHA, 0f, 1f)
        val footerAlpha = ObjectAnimator.ofFloat(acceptButton, View.ALPHA, 0f, 1f)
        // The 750 ms duration on the set overrides the child animators. The reveal listener also
        // receives the recycler container, which has no alpha animator of its own in this set.
        val fifthSetOfAnimators = AnimatorSet().apply {
            playTogether(imageAlpha, descriptionTextAlpha, containerAlpha, footerAlpha)
            addListener(ViewsRevealListener(cardImage, descriptionText, priceContainer, acceptButton, recyclerLayout, this))
            duration = 750L
        }

        // Sixth - Idle State Animations
        val idleAnimation = ObjectAnimator.ofFloat(cardImage, View.TRANSLATION_Y, defaultValue, 35f).apply {
            // Keep the idle animation smooth and continuous
            interpolator = AccelerateDecelerateInterpolator()

            // Repeat the same kind of animation, forever and ever
            repeatMode = ObjectAnimator.REVERSE
            // With REVERSE mode and an infinite count, the card moves between 0 and 35 px, taking
            // 2500 ms in each direction, and never ends.
            repeatCount = ObjectAnimator.INFINITE

            // A slow animation (to show it's an idle state)
            duration = 2500L
        }

        // Holding Everything
        introAnimator = AnimatorSet().apply {
            // Timeline after start(): 250 ms delay, 3750 ms of header text, 750 ms settle and 750
            // ms fade-in, so the idle bob begins at about 5500 ms. Because the last animator never
            // ends, this set stays running until it is cancelled.
            playSequentially(textSetOfAnimators, fourthSetOfAnimators, fifthSetOfAnimators, idleAnimation)
            startDelay = 250L
        }.also {
            // Start all of the initial animations
            it.start()
        }
    }

    /**
     * The loading state shows the overlay and disables the accept button. The error state undoes
     * both and shows a toast with the server message, or the generic string when the message is
     * null. The success state only routes the response's next action through the deep link
     * handler, and only when the handler, activity and action are all present. Any other status is
     * ignored.
     */
    fun handleAcceptResult(result: Resource<EditionOnboardingAcceptResponse>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                EditionDeepLinkRouter.actionHandler?.let { handler ->
                    activity?.let { activity ->
                        result.data?.nextAction?.let { action -> handler.handleAction(activity, action, false) }
                    }
                }
            }
            Resource.Status.LOADING -> {
                setLoadingOverlay(true)
                acceptButton?.isEnabled = false
            }
            Resource.Status.ERROR -> {
                setLoadingOverlay(false)
                acceptButton?.isEnabled = true
                Toast.makeText(activity, result.message ?: getString(R.string.something_went_wrong_generic), Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    /**
     * Fades the footer in only when it is currently GONE, and hides it only when it is currently
     * VISIBLE. A button that is INVISIBLE is left as it is in both cases.
     */
    fun toggleButtonVisibility(visibility: Boolean) {
        submitFooterButton?.apply {
            if (visibility && this.visibility == View.GONE) {
                // AnimationHelper.fadeIn returns an animator that must be started here; the 300 ms
                // duration is passed in.
                AnimationHelper.fadeIn(this, 300L).start()
            } else if (!visibility && this.visibility == View.VISIBLE) {
                this.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The argument key that onViewCreated reads the card type from. It is the same string the
         * button handler uses when it puts the card type into the sheet's arguments.
         */
        private const val KEY_CARD_TYPE = "card_type"
    }
}
