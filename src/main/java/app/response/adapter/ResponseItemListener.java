/*
 * Turns option clicks in a dining-preference question list into edits of that list. Each event is
 * a DiningPrefCounts whose optionCount is the clicked group's list position, questionCount is the
 * chosen option id, and exceptionCount is the id of the next question, with 0 ending the flow.
 * onItemAdded records the choice and then trims all later groups, appends or swaps in the next
 * question, or keeps an unchanged branch and only decides whether the panel expands. onItemRemoved
 * forwards a removed option to the listener. Both methods need adapter.listener to be a
 * DiningPrefViewModel.ResponseListener.
 */
package app.response.adapter;

import book.diningpref.view.DiningPrefCounts;
import book.diningpref.view.DiningPrefData;
import book.diningpref.view.DiningPrefViewModel;
import app.response.adapter.items.ResponseGroupItem;
import app.listener.ItemListener;
import d.b.b.b.identifiers.ChangeEvent;
import app.recyclerview.core.TypedItem;

public class ResponseItemListener implements ItemListener {

    public final ResponseListAdapter adapter;

    public ResponseItemListener(ResponseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemAdded(ChangeEvent item) {
        DiningPrefCounts changeEvent = (DiningPrefCounts) item;
        //update the question flow
        if (adapter.listener != null) {
            int selectedGroupIndex = changeEvent.optionCount;
            int selectedPreferenceIndex = changeEvent.questionCount;
            int nextPreferenceIndex = changeEvent.exceptionCount;
            // The preference data and the adapter edited below both come from the outer view
            // model.
            final DiningPrefViewModel outer = ((DiningPrefViewModel.ResponseListener) adapter.listener).getOuter();
            final DiningPrefData prefsData = outer.data;
            // The chosen option id is appended as a string; duplicates are not checked here.
            prefsData.selectedOptionIds.add(String.valueOf(selectedPreferenceIndex));
            final ResponseListAdapter responseListAdapter = outer.adapter;
            // Next question 0 means the flow ends here: every group after the clicked one is
            // dropped and the panel expands.
            if (nextPreferenceIndex == 0) {
                outer.setExpanded(true);
                //end of list
                int lastIndex = responseListAdapter.getLastIndex();
                // Counts the groups after the clicked one. With items [G0, G1, G2, spacer],
                // lastIndex is 2, and a click in G0 gives 2 + 1 - 1 = 2.
                int affectedCount = lastIndex + 1 - (selectedGroupIndex + 1);
                for (int i = selectedGroupIndex + 1; i < lastIndex + 1; i++) {
                    // Always reads position selectedGroupIndex + 1, because each removal below
                    // shifts the next group into that slot. Every option of a dropped group is
                    // reported to onRemoved, checked or not.
                    for (Object childItem : ((ResponseGroupItem) responseListAdapter.items.get(selectedGroupIndex + 1)).items) {
                        if (childItem instanceof DiningPrefCounts) {
                            //notify deselected items
                            if (responseListAdapter.listener != null) {
                                DiningPrefCounts selectedItem = (DiningPrefCounts) childItem;
                                int groupIndex = selectedItem.optionCount;
                                int questionIndex = selectedItem.questionCount;
                                int nextIndex = selectedItem.exceptionCount;
                                ((DiningPrefViewModel.ResponseListener) responseListAdapter.listener).onRemoved(groupIndex, questionIndex, nextIndex);
                            }
                        }
                    }
                    responseListAdapter.items.remove(selectedGroupIndex + 1);
                }
                // One range notification after the loop: in the example, positions 1 and 2 are
                // removed, leaving [G0, spacer].
                responseListAdapter.notifyItemRangeRemoved(selectedGroupIndex + 1, affectedCount);
            } else {
                outer.setExpanded(false);
                // The next question's group is built and stamped with position selectedGroupIndex
                // + 1 before any comparison or insert.
                ResponseGroupItem groupItem = outer.buildQuestionItem(prefsData.findQuestion(nextPreferenceIndex));
                responseListAdapter.setGroupIndex(groupItem, selectedGroupIndex + 1);
                int lastIndex = responseListAdapter.getLastIndex();
                // When the clicked group is the last one, the new question is appended just before
                // the bottom spacer, e.g. at 3 when lastIndex is 2.
                if (selectedGroupIndex == lastIndex) {
                    //last item, must be inserted.
                    responseListAdapter.items.add(lastIndex + 1, groupItem);
                    responseListAdapter.notifyItemInserted(lastIndex + 1);
                } else if (groupItem.index == ((ResponseGroupItem) responseListAdapter.items.get(selectedGroupIndex + 1)).index) {
                    //end of branch
                    if (responseListAdapter.listener != null) {
                        // The same question already follows, so the existing groups stay and the
                        // newly built group is not inserted; only the expanded state is
                        // recomputed.
                        final DiningPrefViewModel outer1 = ((DiningPrefViewModel.ResponseListener) responseListAdapter.listener).getOuter();
                        final ResponseListAdapter adapter = outer1.adapter;
                        int lastIndex1 = adapter.getLastIndex();

                        boolean moveToLast = false;
                        // Scans groups from selectedGroupIndex + 1 up to lastIndex1 - 1; the first
                        // group with no checked option stops the scan and leaves moveToLast false.
                        int i = selectedGroupIndex + 1;
                        while (true) {
                            // Reaching lastIndex1 means every group in between has a choice, so
                            // the last group decides: the panel expands only if that group holds a
                            // checked option whose next question is 0. For example, with [G0, G1,
                            // G2, spacer] and a click in G0, G1 is checked first and then G2 is
                            // judged.
                            if (i >= lastIndex1 + 1 - 1) {
                                ResponseGroupItem groupItem1 = (ResponseGroupItem) adapter.items.get(adapter.getLastIndex());
                                if (adapter.containsSelected(groupItem1)) {
                                    //expand only when a checked option ends the flow
                                    for (Object childItem : groupItem1.items) {
                                        if (childItem instanceof DiningPrefCounts
                                                && ((DiningPrefCounts) childItem).checked
                                                && ((DiningPrefCounts) childItem).exceptionCount == 0) {
                                            moveToLast = true;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            TypedItem typedItem = adapter.items.get(i);
                            if (typedItem instanceof ResponseGroupItem && !adapter.containsSelected((ResponseGroupItem) typedItem)) {
                                //found unselected item
                                break;
                            }
                            i++;
                        }
                        outer1.setExpanded(moveToLast);
                    }

                } else {
                    //replace the following questions with the new one
                    int lastIndex1 = responseListAdapter.getLastIndex();
                    // Replace branch: with [G0, G1, G2, G3, spacer] and a click in G0, lastIndex1
                    // is 3 and affectedCount is 3.
                    int affectedCount = lastIndex1 + 1 - (selectedGroupIndex + 1);
                    for (int i = selectedGroupIndex + 1; i < lastIndex1 + 1; i++) {
                        for (Object childItem : ((ResponseGroupItem) responseListAdapter.items.get(selectedGroupIndex + 1)).items) {
                            if (childItem instanceof DiningPrefCounts) {
                                //notify deselected items
                                if (responseListAdapter.listener != null) {
                                    DiningPrefCounts selectedItem = (DiningPrefCounts) childItem;
                                    int groupIndex = selectedItem.optionCount;
                                    int questionIndex = selectedItem.questionCount;
                                    int nextIndex = selectedItem.exceptionCount;
                                    ((DiningPrefViewModel.ResponseListener) responseListAdapter.listener).onRemoved(groupIndex, questionIndex, nextIndex);
                                }
                            }
                        }
                        // Removes at the same position each time, since the list shifts left after
                        // every removal.
                        responseListAdapter.items.remove(selectedGroupIndex + 1);
                    }
                    // After the three groups are removed, the new one goes in at position 1,
                    // giving [G0, Gnew, spacer].
                    responseListAdapter.items.add(selectedGroupIndex + 1, groupItem);
                    // Position 1 is reported as changed and the remaining affectedCount - 1 = 2
                    // positions from 2 as removed, so the counts match the three groups that left.
                    responseListAdapter.notifyItemChanged(selectedGroupIndex + 1);
                    responseListAdapter.notifyItemRangeRemoved(selectedGroupIndex + 2, affectedCount - 1);
                }
            }
        }
    }

    @Override
    public void onItemRemoved(ChangeEvent item) {
        // The event must be a DiningPrefCounts; its three counts are forwarded unchanged.
        DiningPrefCounts changeEvent = (DiningPrefCounts) item;
        //notify listener
        if (adapter.listener != null) {
            int optionCount = changeEvent.optionCount; //group index
            int questionId = changeEvent.questionCount;
            int exceptionCount = changeEvent.exceptionCount; //next index
            ((DiningPrefViewModel.ResponseListener) adapter.listener).onRemoved(optionCount, questionId, exceptionCount);

        }
    }
}
