package app.ui.dialog

/** The showcase dialog data that dialogs and their listeners pass along: [ShowcaseData2]. */
typealias ShowcaseData = ShowcaseData2
