package app.commons.android.helpers

/**
 * What the cart's host hands the cart view model to call back (CartFragmentViewModel.fragmentCallback);
 * the view model only keeps it.
 */
interface CartFragmentCallback
