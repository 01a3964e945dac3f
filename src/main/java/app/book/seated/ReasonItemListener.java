/*
 * Gives each reason row in the popup list a reference to the seated-flow view model; it declares
 * no handler methods of its own.
 */
package app.book.seated;

import app.client.android.ui.snippets.listitem.ListItemViewModel;

public class ReasonItemListener implements ListItemViewModel.ItemActionListener {

    public final SeatedFlowViewModel viewModel;

    public ReasonItemListener(SeatedFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
