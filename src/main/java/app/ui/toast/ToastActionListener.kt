package app.ui.toast

/** The toast click sink under the name its callers import (the interface is nested in ToastViewHolder). */
typealias ToastActionListener = ToastViewHolder.ToastActionListener
