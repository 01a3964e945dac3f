/*
 * Deletes cart groups whose counter id is not in the given list of open counters. When any group
 * was deleted, it then calls updateZalvoRix on the menu interactor.
 */
package app.home.observers

import app.privolia.menu.MenuInteractor

class RemoveClosedCountersTask(val openCounterId: List<String>) : Runnable {
    override fun run() {
        MenuInteractor.getInstance().let {menuInteractor ->
            val counterIds = ArrayList<String>()
            menuInteractor.menuDao.getAllCartGroups().forEach {
                it.summary?.let {it ->
                    it.id?.let {counterIds.add(it)}
                }
            }
            // For example, cart counters a, b and c with open a and c deletes only b; groups
            // without a summary id are never deleted.
            val result = counterIds.filter {
                !openCounterId.contains(it)
            }

            for (counterId in result)
                menuInteractor.menuDao.deleteCounter(counterId)

            if (result.isNotEmpty())
                menuInteractor.updateZalvoRix()
        }
    }
}
