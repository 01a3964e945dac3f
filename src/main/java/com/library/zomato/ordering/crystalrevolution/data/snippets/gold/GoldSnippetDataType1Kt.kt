/*
 * Names the status strings for gold snippet states, exposed to Java through
 * GoldSnippetDataType1Kt.
 */
@file:JvmName("GoldSnippetDataType1Kt")

package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

const val STATE_SUCCESS = "success"
const val STATE_WAITING = "waiting"
const val STATE_FAILURE = "failed"
const val STATE_FAILED_TRANSACTION = "failed_transaction"
