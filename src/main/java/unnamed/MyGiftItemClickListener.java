/*
 * Handles a tap on a MyGiftAdapter row: it logs the same two analytics events as the gift list. It
 * then switches the flipper to view 27 and passes the row's tagged gift along when that view is a
 * GiftDetailView.
 */
package unnamed;

import android.view.View;

class MyGiftItemClickListener implements View.OnClickListener {
    final MyGiftAdapter adapter;
    private final GiftInfo gift;

    MyGiftItemClickListener(MyGiftAdapter myGiftAdapter, GiftInfo giftinfo) {
        adapter = myGiftAdapter;
        gift = giftinfo;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent(adapter.parent.getContext(), "23", "Detail");
        Analytics.logEvent(adapter.parent.getContext(), "25",
                String.valueOf(gift.getId()));
        GiftInfo gift = (GiftInfo) view.getTag();
        // open the gift detail view
        BaseView bv = AppState.getInstance2().getViewFlipper().showView(27);
        if (bv instanceof GiftDetailView) {
            ((GiftDetailView) bv).setGift(gift);
        }
    }
}
