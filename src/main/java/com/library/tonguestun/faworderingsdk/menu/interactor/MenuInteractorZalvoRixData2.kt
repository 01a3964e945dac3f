package com.library.tonguestun.faworderingsdk.menu.interactor

import app.privolia.menu.MenuInteractor
import com.zomato.ui.android.zalvorix.ZalvoRixData

/**
 * Returns a fresh ZalvoRixData from the interactor on each call; no result is cached.
 */
class MenuInteractorZalvoRixData2(private val interactor: MenuInteractor) :
    Function0<ZalvoRixData?> {
    override fun invoke(): ZalvoRixData? {
        return interactor.buildZalvoRixData()
    }
}
