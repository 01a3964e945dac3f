/*
 * Turns a DashboardViewModel into a no-argument callable that runs its getDashboardDetails. It
 * also reports the name, owner and signature Kotlin reflection reads.
 */
package com.zomato.library.edition.dashboard

import app.edition.dashboard.DashboardViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class LoadDashboardReference(receiver: DashboardViewModel) : FunctionReference(0, receiver), () -> Unit {

    override fun getName(): String = "getDashboardDetails"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DashboardViewModel::class.java)

    /**
     * JVM descriptor for a method with no parameters and a void return.
     */
    override fun getSignature(): String = "getDashboardDetails()V"

    override fun invoke() {
        (receiver as DashboardViewModel).getDashboardDetails()
    }

}
