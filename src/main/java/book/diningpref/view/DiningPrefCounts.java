/*
 * Checkable row shown with a separator by default, with three integer slots for option data.
 */
package book.diningpref.view;

import app.booking.viewmodel.CheckLabelItem;

public class DiningPrefCounts extends CheckLabelItem {

	public int optionCount;
	public int questionCount;
	public int exceptionCount;

	public DiningPrefCounts(){
		super();
		showSeparator = true;
	}
}
