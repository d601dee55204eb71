/*
 * Tests the driver's evaluation page, which is opened from the hub's second shortcut. It seeds
 * eleven ratings in the backend, then checks the average, the count for each star level, the
 * labels and the paged list. The first page holds ten evaluations; one pull-up brings the
 * eleventh, and a further pull-up loads nothing.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.json.JsonDriverPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Test
    public void showsTheRatingStarCountsLabelsAndEveryEvaluation() throws Exception {
        State s = Screen.backend().state();
        State.Driver d = Hub.driver("13911180001", "杨师傅");
        // The average is 47 / 11 = 4.27, which shows as 4.3; the counts are seven fives, two
        // fours, one three, no twos and one one.
        int[] stars = {1, 3, 4, 4, 5, 5, 5, 5, 5, 5, 5};
        for (int i = 0; i < stars.length; i++) {
            // The last rating (i = 10) has no remark, and the labels alternate between two values
            // for even and odd i.
            s.addRating("13911180001", "O9" + i, stars[i], i == stars.length - 1 ? "" : "第" + i + "单很好", i % 2 == 0 ? "准时" : "礼貌");
        }
        MyActivity my = Hub.hub(d);
        EvaluateActivity evaluate = (EvaluateActivity) Hub.tap(my.myCommonView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_commonItem));
        // Waits for both the average and the first page of 10 before asserting anything else.
        Screen.waitFor(() -> "4.3".equals(evaluate.rating_tv.getText().toString()) && evaluate.adapter.getData().size() == 10);
        assertEquals(4.3f, evaluate.rating_img.getRating(), 0.001f);
        assertEquals("累计总评(11单)", evaluate.total_level.getText().toString());
        assertEquals("7单 2单 1单 0单 1单", evaluate.five_star.getText() + " " + evaluate.four_star.getText() + " "
                + evaluate.three_star.getText() + " " + evaluate.two_star.getText() + " " + evaluate.one_star.getText());
        List<String> labels = new ArrayList<>();
        for (JsonDriverPoints.DataBean.LabelBean.SynchronizationBean label : evaluate.headAdapter.getData()) {
            labels.add(label.getLabel());
        }
        // Eleven ratings, but only two distinct labels are listed.
        assertEquals("[准时, 礼貌]", labels.toString());
        Screen.idle();
        List<String> newest = Screen.texts(evaluate.evaluateView.getChildAt(0));
        // The newest rating comes first: five stars, with its empty remark shown as "暂无内容".
        assertTrue(newest.toString(), newest.contains("5星") && newest.contains("暂无内容"));

        View scroll = evaluate.evaluateRefresh.getChildAt(0);
        // Scrolls to the end first, because the upward drag only loads more at the bottom of the
        // list.
        Hub.endOfList(scroll);
        Hub.drag(evaluate.evaluateRefresh, 400, 100);
        Screen.waitFor(() -> evaluate.adapter.getData().size() == 11);
        // The extra page holds the oldest rating, i = 0.
        assertEquals("第0单很好", evaluate.adapter.getData().get(10).getRemarks());
        Hub.endOfList(scroll);
        Hub.drag(evaluate.evaluateRefresh, 400, 100);
        Screen.idle();
        // The third pull-up finds nothing more, so the page counter stays at 2.
        assertEquals(2, evaluate.page);
    }
}
