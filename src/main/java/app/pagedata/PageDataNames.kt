package app.pagedata

/*
 * Other names under which the home data code refers to the page data models: a tab of the tabbed
 * home page is a TabData, and its icon pair is a ToggleIconData.
 */

typealias Tab = TabData

typealias TabItemData = TabData

typealias Images = ToggleIconData
