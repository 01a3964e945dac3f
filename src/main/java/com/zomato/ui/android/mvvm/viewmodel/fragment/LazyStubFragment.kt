/*
 * Defers inflating a fragment's real layout until the fragment is visible to the user.
 * onCreateView returns a placeholder whose ViewStub is preset with the subclass's layout and
 * themed inflater. onViewCreated and setUserVisibleHint both call inflateStubIfVisible, which
 * inflates at most once and only while userVisibleHint is true. The inflate listener passes the
 * new view to onViewInflated and then calls onFragmentShown. A stub hash code is read in onCreate
 * and saved with instance state, and each visibility change also tells a parent's sheet callbacks
 * to show or hide the sheet.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import app.zalvorix.SheetCallbacks
import app.zalvorix.VisibilityLiveDataProvider
import app.ui.databinding.LazyViewStubBinding
import com.zomato.ui.android.baseClasses.BaseFragment

abstract class LazyStubFragment : BaseFragment() {

    
    /**
     * Null until onCreateView runs, and every inflation check treats null as not inflated.
     */
    private var viewStubProxy: ViewStubProxy? = null
    /**
     * Set by shouldInvalidate and cleared the next time the fragment becomes visible with its stub
     * already inflated.
     */
    private var shouldInvalidateData: Boolean = false

    var stubHashCode: Long = 0L
        set(stubHashCode) {
            field = stubHashCode
            javaClass.simpleName
        }

    abstract fun getLayoutResourceId(): Int

    open fun getThemedInflater(inflater: LayoutInflater) = inflater

    
    fun <T : ViewDataBinding> getViewBinding(): T? = viewStubProxy?.binding as? T

    /** The inflated stub's binding, as subclasses read it; null until the stub is inflated. */
    val viewBinding: ViewDataBinding?
        @JvmName("getStubViewBinding") get() = viewStubProxy?.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over saved state: if arguments exist but lack the key, the saved value is
        // ignored and stubHashCode becomes 0.
        val bundle = arguments ?: savedInstanceState
        stubHashCode = bundle?.getLong("STUB_HASH_CODE_KEY", 0L) ?: 0L
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        javaClass.simpleName
        // The same themed inflater builds both the placeholder and, later, the stub's real layout.
        val binding = LazyViewStubBinding.inflate(getThemedInflater(inflater))
        viewStubProxy = binding.viewStubProxy
        viewStubProxy?.viewStub?.apply {
            layoutInflater = getThemedInflater(inflater)
            layoutResource = getLayoutResourceId()
        }
        // Runs once, when the stub first inflates, using the savedInstanceState passed to this
        // onCreateView call.
        viewStubProxy?.setOnInflateListener { _, v ->
            onViewInflated(v, savedInstanceState)
            javaClass.simpleName
            onFragmentShown()
        }
        return binding.root
    }

    abstract fun onViewInflated(view: View, savedInstanceState: Bundle?)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("STUB_HASH_CODE_KEY", stubHashCode)
    }

    /**
     * Final, so every subclass gets the first inflation attempt right after the view is created.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        javaClass.simpleName
        inflateStubIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        javaClass.simpleName
        if (isVisibleToUser) {
            if (isStubInflated()) {
                javaClass.simpleName
                // Pending data is pushed into the view before onFragmentShown, so the shown hook
                // sees refreshed data.
                if (shouldInvalidateData) {
                    shouldInvalidateData = false
                    invalidateDataIntoView()
                }
                onFragmentShown()
            } else {
                // No direct onFragmentShown call here, because the inflate listener makes it after
                // inflation.
                inflateStubIfVisible()
            }
        }

        // Runs on every hint change, visible or not; if the parent's visibility value is null,
        // neither onSheetShown nor onSheetHidden is called.
        if (shouldShowZalvorixInFragment()) {
            val zalvorixIsHiddenInParent = (getFromParent(VisibilityLiveDataProvider::class.java)?.getVisibilityLiveData()?.value == false)
            if (zalvorixIsHiddenInParent) {
                getFromParent(SheetCallbacks::class.java)?.onSheetShown()
            }
        } else {
            val zalvorixIsShownInParent = (getFromParent(VisibilityLiveDataProvider::class.java)?.getVisibilityLiveData()?.value == true)
            if (zalvorixIsShownInParent) {
                getFromParent(SheetCallbacks::class.java)?.onSheetHidden()
            }
        }
    }

    open fun shouldShowZalvorixInFragment(): Boolean = true

    fun shouldInvalidate() {
        shouldInvalidateData = true
    }

    /**
     * A null bundle gets a fresh Bundle; a given bundle is changed in place and returned.
     */
    fun updateHashCodeInBundle(bundle: Bundle?, hashCode: Long): Bundle {
        return (bundle ?: Bundle()).apply {
            putLong("STUB_HASH_CODE_KEY", hashCode)
        }
    }

    fun inflateStubIfVisible() {
        // Fragment's userVisibleHint defaults to true, so a fragment whose hint is never changed
        // inflates in onViewCreated.
        if (!isStubInflated() && userVisibleHint) {
            javaClass.simpleName
            viewStubProxy?.viewStub?.inflate()
        }
    }

    fun isStubInflated(): Boolean {
        return viewStubProxy?.isInflated == true
    }

    open fun invalidateDataIntoView() {
    }

    open fun onFragmentShown() = Unit

}
