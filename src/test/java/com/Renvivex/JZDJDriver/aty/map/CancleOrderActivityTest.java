/*
 * Checks the ways a taken order ends before the trip: the driver cancelling with a reason chosen
 * from a list, and a customer or platform cancel pushed from the backend's State. Each case ends
 * with the order screen finishing, a toast, the main screen back in front, and the order's status
 * or reason recorded in State.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Cancelling an order: by the driver with a reason (CancleOrderActivity), by the customer or the platform. */
@RunWith(RobolectricTestRunner.class)
public class CancleOrderActivityTest {

    @Test
    public void theDriverCancelsWithAReason() throws Exception {
        State.Driver d = OrderSteps.driver("13700075001");
        State.Order o = OrderSteps.taken(d, "13900075001", "driverGo");
        AlreadyOrderActivity already = OrderSteps.relinked(d);
        OrderSteps.tap(already, R.id.cancle_order);
        assertEquals("是否要取消本次订单，取消订单可能会对您以后接单造成影响", OrderSteps.dialogMessage());
        OrderSteps.ok();
        CancleOrderActivity cancel = (CancleOrderActivity) OrderSteps.next();
        RecyclerView reasons = cancel.cancleView;
        // The list holds the backend's four cancel reasons. Submitting before choosing one only
        // shows a toast and leaves the order taken.
        Screen.waitFor(() -> reasons.getChildCount() == 4);
        OrderSteps.tap(cancel, R.id.cancle_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals("taken", o.status);

        // The second row carries the reason expected later as cancelReason.
        View second = reasons.getChildAt(1).findViewById(R.id.cancle_item_btn);
        second.performClick();
        OrderSteps.tap(cancel, R.id.cancle_submit);
        Screen.waitFor(already::isFinishing);
        assertEquals("cancelled", o.status);
        assertEquals("客户要求取消", o.cancelReason);
        assertTrue(ShadowToast.showedToast("订单已取消"));
        assertTrue(OrderSteps.next() instanceof MainActivity);
        assertNull(d.orderCode);
    }

    @Test
    public void theChosenReasonStaysChosenWhenScrolledBack() throws Exception {
        // Thirty extra labels make 34 reasons, more than fit on screen, so rows get recycled as
        // the list scrolls.
        java.util.List<String> labels = OrderSteps.state().cancelLabels;
        for (int i = 1; i <= 30; i++) {
            labels.add("其他原因" + i);
        }
        try {
            State.Driver d = OrderSteps.driver("13700075003");
            State.Order o = OrderSteps.taken(d, "13900075005", "driverGo");
            AlreadyOrderActivity already = OrderSteps.relinked(d);
            OrderSteps.tap(already, R.id.cancle_order);
            OrderSteps.ok();
            CancleOrderActivity cancel = (CancleOrderActivity) OrderSteps.next();
            RecyclerView reasons = cancel.cancleView;
            Screen.waitFor(() -> reasons.getChildCount() > 1 && reasons.getAdapter().getItemCount() == 34);
            reasons.getChildAt(1).findViewById(R.id.cancle_item_btn).performClick();
            Screen.idle();
            // Scrolling far down and back rebinds the row views. The choice therefore has to be
            // kept by the adapter, not by the reused button.
            reasons.scrollBy(0, 20000); // the chosen row's button is reused further down
            reasons.scrollBy(0, -20000);
            OrderSteps.tap(cancel, R.id.cancle_submit);
            Screen.waitFor(already::isFinishing);
            assertEquals("客户要求取消", o.cancelReason);
        } finally {
            // Trimming the shared label list back to its first four entries in finally restores it
            // for other tests, even when an assertion fails.
            labels.subList(4, labels.size()).clear();
        }
    }

    @Test
    public void theCustomerOrThePlatformCancels() throws Exception {
        State.Driver d = OrderSteps.driver("13700075002");
        State.Order first = OrderSteps.taken(d, "13900075002", "driverGo");
        AlreadyOrderActivity already = OrderSteps.relinked(d);
        // A customer cancel pushed to the app closes the order screen with its own toast.
        OrderSteps.state().customerCancel(first.code);
        Screen.waitFor(already::isFinishing);
        assertTrue(ShadowToast.showedToast("乘客已取消订单"));
        assertTrue(OrderSteps.next() instanceof MainActivity);

        State.Order second = OrderSteps.order("13900075003");
        assertTrue(OrderSteps.state().dispatchOrder(second.code, d.phone));
        Screen.waitFor(() -> OrderSteps.wasShown("订单拉起中..."));
        OrderSteps.later(3);
        AlreadyOrderActivity next = (AlreadyOrderActivity) OrderSteps.next();
        Screen.waitFor(() -> "driverGo".equals(second.step));
        // A platform cancel shows a different toast and leaves the driver not listening for
        // orders.
        OrderSteps.state().adminCancel(second.code);
        Screen.waitFor(next::isFinishing);
        assertTrue(ShadowToast.showedToast("订单已被平台取消"));
        assertTrue(OrderSteps.next() instanceof MainActivity);
        assertFalse(d.listening); // the driver starts listening again by hand
    }
}
