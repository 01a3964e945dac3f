/*
 * Receives the server's reply to a reorder request and hands it to ReorderPresenter. When the body
 * carries a reorder object, its tab is prepared by OrderResponseParser.populateTab, loading is
 * turned off and the reply goes to processReorderResponse. A missing body or reorder object, or a
 * network failure, turns loading off and tells the view the reorder failed. The presenter's weak
 * view reference is used as the check that the screen still exists before the view held here is
 * touched.
 */
package app.ordering.reorder;

import com.library.zomato.ordering.data.GsonGenericReorderResponse;

import app.network.call.ApiCallback;
import app.order.actions.OrderResponseParser;

import retrofit2.Call;
import retrofit2.Response;

public class ReorderResponseCallback extends ApiCallback<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> {

  public final ReorderView view;
  public final ReorderPresenter presenter;

  public ReorderResponseCallback(final ReorderPresenter ReorderPresenter, final ReorderView reorderView) {
    presenter = ReorderPresenter;
    view = reorderView;
  }

  @Override
  public void onResponseImpl(Call<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> call,
      Response<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> response) {
    if (response.body() != null && response.body().getReorderResponseObj() != null) {
      GsonGenericReorderResponse reorderResponse = response.body().getReorderResponseObj();
      if (reorderResponse.getTab() != null) {
        OrderResponseParser.populateTab(reorderResponse.getTab());
      } else {
        // With no tab, the failure path runs here and processing below still continues with a null
        // tab. The presenter then shows the reply's message.
        onFailureImpl(call, new Throwable("Failed"));
      }
      if (presenter.viewRef != null && presenter.viewRef.get() != null) {
        view.setLoading(false);
      }
      // The tab, code, message, code-2 flag and status are passed unchanged for the presenter to
      // route.
      presenter.processReorderResponse(reorderResponse.getTab(), reorderResponse.getCode(),
          reorderResponse.getMessage(), reorderResponse.getCanProceedOnCode2(), reorderResponse.getStatus());
    } else {
      onFailureImpl(call, new Throwable("Failed"));
    }
  }

  @Override
  public void onFailureImpl(Call<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> call, Throwable t) {
    // Both steps use the same check: loading is turned off first, then the failure is shown.
    if (presenter.viewRef != null && presenter.viewRef.get() != null) {
      view.setLoading(false);
    }
    if (presenter.viewRef != null && presenter.viewRef.get() != null) {
      view.onReorderFailed();
    }
  }
}
