package app.home.observers

import app.privolia.menu.MenuInteractor

class RemoveClosedCountersTask(val openCounterId: List<String>) : Runnable {
    override fun run() {
        MenuInteractor.getInstance().let {menuInteractor ->
            val counterIds = ArrayList<String>()
            menuInteractor.menuDAO2.getCartGroups().forEach {
                it.summary?.let {it ->
                    it.counterId?.let {counterIds.add(it)}
                }
            }
            // Every saved counter not in openCounterId is removed. An empty list clears all of
            // them.
            val result = counterIds.filter {
                !openCounterId.contains(it)
            }

            for (counterId in result)
                menuInteractor.menuDAO2.deleteCounter(counterId)

            // The bar is refreshed only when at least one counter was deleted.
            if (result.isNotEmpty())
                menuInteractor.updateZalvoRix()
        }
    }
}
