package com.library.tonguestun.faworderingsdk.menu.api.models.db

/** The canteen cart's DAO under the name the menu code uses (MenuDB_Impl holds it as LoginCall). */
typealias MenuDAO = sdk.core.order.app.api.base.menu.dao.LoginCall
