/*
 * Drives the currency converter after started() has brought up the backend and waited for the
 * first rate. Typing an amount converts it at once with the rate on screen. Picking a currency
 * goes through CountryList as an activity for result: the result is handed back to the converter
 * by hand, and the new rate is fetched before the amount is typed. The tests cover the default
 * pair, an amount typed from its point, a picked target, and a small rate shown with more
 * decimals.
 */
package com.calberel.smy_user.ui.activity.tool;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calberel.smy_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The currency converter (汇率) asks the exchange-rate server, here the stand-in, for the rate from
 * yuan to baht and converts the amount typed.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyActivityTest {

    @Test
    public void anAmountInYuanIsShownInBaht() throws Exception {
        MoneyActivity money = started();
        TextView rate = money.findViewById(R.id.tv_rate);
        ((EditText) money.findViewById(R.id.editText)).setText("100");

        // The default pair's rate is shown with four decimals.
        assertEquals("汇率为： 4.9000", rate.getText().toString());
        // Worked: 100 × 4.9 = 490.00, two decimals.
        assertEquals("490.00", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }

    @Test
    public void anAmountTypedFromItsPointIsConverted() throws Exception {
        MoneyActivity money = started();
        EditText amount = money.findViewById(R.id.editText);
        amount.append(".");
        // A lone point already converts, to 0.00, rather than failing.
        assertEquals("0.00", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
        amount.append("5");

        // ".5" is read as 0.5: 0.5 × 4.9 = 2.45.
        assertEquals("2.45", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }

    @Test
    public void aCurrencyPickedFromTheListIsConvertedTo() throws Exception {
        MoneyActivity money = started();
        TextView rate = money.findViewById(R.id.tv_rate);
        // The second line picks the target currency, and it opens CountryList for a result.
        money.findViewById(R.id.ll_line2).performClick();
        Intent pick = shadowOf(money).getNextStartedActivityForResult().intent;
        CountryList list = Robolectric.buildActivity(CountryList.class, pick).setup().get();
        ListView currencies = list.findViewById(R.id.lv_language_list);
        // Position 2 of the list is the currency that the assertion names.
        currencies.performItemClick(null, 2, 2);   // 印尼盾 IDR
        ShadowActivity picked = shadowOf(list);
        // receiveResult delivers CountryList's result to the converter as the system would after
        // it finished.
        shadowOf(money).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        // The new rate is fetched from the backend, so the amount is typed only after it is shown.
        waitFor(() -> rate.getText().toString().equals("汇率为： 2250.0000"));
        ((EditText) money.findViewById(R.id.editText)).setText("100");

        assertEquals("印尼盾 IDR", ((TextView) money.findViewById(R.id.tv_to)).getText().toString());
        // Worked: 100 × 2250 = 225000.00.
        assertEquals("225000.00", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }

    @Test
    public void aSmallRateStillConverts() throws Exception {
        MoneyActivity money = started();
        TextView rate = money.findViewById(R.id.tv_rate);
        // The first line picks the source currency and the second the target; each entry pairs a
        // line with its list position.
        int[][] picks = {{R.id.ll_line1, 5}, {R.id.ll_line2, 14}};   // 越南盾 VND, then 英镑 GBP
        // Small rates keep more digits: at four decimals, 0.00003143 would show as 0.0000.
        String[] rates = {"汇率为： 0.001400", "汇率为： 0.00003143"};   // VND to THB, then VND to GBP
        for (int i = 0; i < 2; i++) {
            money.findViewById(picks[i][0]).performClick();
            Intent pick = shadowOf(money).getNextStartedActivityForResult().intent;
            CountryList list = Robolectric.buildActivity(CountryList.class, pick).setup().get();
            ((ListView) list.findViewById(R.id.lv_language_list)).performItemClick(null, picks[i][1], picks[i][1]);
            shadowOf(money).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            // Copied to an effectively final local so that the lambda can use it.
            String shown = rates[i];
            waitFor(() -> rate.getText().toString().equals(shown));
        }
        ((EditText) money.findViewById(R.id.editText)).setText("1000000");

        assertEquals("汇率为： 0.00003143", rate.getText().toString());
        // Worked: 1000000 × 0.00003143 = 31.43.
        assertEquals("31.43", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }

    /** The converter, started against the stand-in, once it shows its first rate. */
    private static MoneyActivity started() throws Exception {
        // Called by every test, so each converter runs against a started backend.
        startBackend();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        TextView rate = money.findViewById(R.id.tv_rate);
        waitFor(() -> rate.getText().toString().startsWith("汇率为"));
        return money;
    }
}
