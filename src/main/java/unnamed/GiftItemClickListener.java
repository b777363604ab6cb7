/*
 * Handles a tap on a gift row: it logs two analytics events and keeps the list at its first
 * visible position. It then switches the flipper to view 27 and hands the row's tagged gift to it.
 */
package unnamed;

import android.view.View;

class GiftItemClickListener implements View.OnClickListener {
    final GiftAdapter adapter;
    private final GiftInfo gift;

    GiftItemClickListener(GiftAdapter giftAdapter, GiftInfo giftinfo) {
        adapter = giftAdapter;
        gift = giftinfo;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent(adapter.parent.getContext(),
                "23", "Detail");
        Analytics.logEvent(adapter.parent.getContext(), "25",
                String.valueOf(gift.getId()));
        adapter.parent.listView.setSelection(adapter.parent.listView
                .getFirstVisiblePosition());
        GiftInfo gift = (GiftInfo) view.getTag();
        // open the gift detail view
        BaseView bv = AppState.getInstance2().getViewFlipper()
                .showView(27);
        // If showView returns another kind of view, no gift is set.
        if (bv instanceof GiftDetailView) {
            ((GiftDetailView) bv).setGift(gift);
        }
    }
}
